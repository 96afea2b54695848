package com.es.predictor.hack;

import android.app.Application;
import android.content.Context;

/**
 * Keeps the application context for code that has none of its own, such as SketchLogger.
 */
public class SketchApplication extends Application {
	
	private static Context mApplicationContext;
	
	/**
	 * Null until onCreate has run, so code that runs earlier gets no context.
	 */
	public static Context getContext() {
		return mApplicationContext;
	}
	
	@Override
	public void onCreate() {
		mApplicationContext = getApplicationContext();
		super.onCreate();
	}
}
