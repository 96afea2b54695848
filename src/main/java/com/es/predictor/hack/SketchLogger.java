package com.es.predictor.hack;

public class SketchLogger {
	
	/**
	 * volatile, so a change made on one thread is seen by every other thread.
	 */
	private static volatile boolean isRunning = false;
	private static Thread loggerThread = new Thread() {};
	
	public static void startLogging() {
	}
	
	public static void stopLogging() {
	}
	
	public static void broadcastLog(String _msg) {
	}
}
