package com.es.predictor.hack;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ListView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Helpers keyed to a Context. TOP, CENTER and BOTTOM are 1, 2 and 3.
 */
public class SketchwareUtil {
	public static int TOP = 1;
	public static int CENTER = 2;
	public static int BOTTOM = 3;
	
	public static void showMessage(Context cntx, String s) {
	}
	
	public static boolean isConnected(Context context) {
		// Returns false for every context.
		return false;
	}
	
	public static void CropImage(Activity activity2, String string, int MAX_PIXELS) {
	}
	
	public static int getRandom(int min, int max) {
		// Returns 0 whatever the bounds.
		return 0;
	}
	
	public static ArrayList<Double> getCheckedItemPositionsToArray(ListView list) {
		// Returns null, so callers must check before iterating.
		return null;
	}
	
	public static int getDisplayWidthPixels(Context _context) {
		return 0;
	}
	
	public static int getDisplayHeightPixels(Context _context) {
		return 0;
	}
	
	public static void CustomToast(Context context, String message, int txtColor, int bgColor, int borderRadius, int borderStroke, int strokeColor) {
	}
	
	public static void CustomToastWithIcon(Context context, String message, int txtColor, int bgColor, int borderRadius, int borderStroke, int strokeColor, int iconColor) {
	}
	
	public static float getDip(Context _context, int _input) {
		// Returns 0 for every input, so sizes derived from it are zero.
		return 0f;
	}
	
	public static String copyFromInputStream(InputStream inputStream) {
		// Returns null and reads nothing from the stream.
		return null;
	}
	
	public static int getLocationX(View _view) {
		return 0;
	}
	
	public static int getLocationY(View _view) {
		return 0;
	}
	
	public static void hideKeyboard(Context COntext) {
	}
	
	public static void showKeyboard(Context _view2) {
	}
	
	public static void sortListMap(final ArrayList<HashMap<String, Object>> _listMap, final String _key, final boolean _isNumber, final boolean _reverse) {
	}
	
	public static void getAllKeysFromMap(Map<String,Object> _map, ArrayList<String> _output) {
	}

}
