/*
 * Streams the device log in the background and rebroadcasts each line as an intent carrying the
 * line under the log extra. startLogging launches a thread that runs logcat and reads its output,
 * and stopLogging clears the shared volatile flag the thread checks before each line.
 */
package com.es.predictor.hack;

import android.content.Intent;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class SketchLogger {
	
	private static volatile boolean isRunning = false;
	private static Thread loggerThread;
	
	public static void startLogging() {
		if (isRunning) return;
		isRunning = true;
		// A Thread starts only once, so each start makes a fresh one.
		loggerThread = new Thread() {
			@Override
			public void run() {
				try {
					BufferedReader _reader = new BufferedReader(new InputStreamReader(Runtime.getRuntime().exec("logcat").getInputStream()));
					String _line;
					// A stop takes effect only once another line arrives, because readLine blocks
					// until logcat prints.
					while (isRunning && (_line = _reader.readLine()) != null) {
						broadcastLog(_line);
					}
					_reader.close();
				} catch (Exception _e) {
				}
			}
		};
		loggerThread.start();
	}
	
	public static void stopLogging() {
		isRunning = false;
	}
	
	public static void broadcastLog(String _msg) {
		Intent _intent = new Intent("com.es.predictor.hack.ACTION_LOG");
		_intent.putExtra("log", _msg);
		SketchApplication.getContext().sendBroadcast(_intent);
	}
}
