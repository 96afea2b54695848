/*
 * Static helpers used across the app for toasts, connectivity checks, image cropping, random
 * numbers, checked list positions, display size, dp conversion, stream reading, keyboard toggling,
 * sorting lists of maps and copying map keys. Most wrap one platform call. showCustomToast builds
 * a rounded, bordered toast view that both custom toast entry points share, and sortListMap hands
 * its ordering to SketchwareUtil$1. RequestNetwork relies on copyFromInputStream to read response
 * bodies.
 */
package com.es.predictor.hack;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class SketchwareUtil {
	public static int TOP = 1;
	public static int CENTER = 2;
	public static int BOTTOM = 3;
	
	public static void showMessage(Context cntx, String s) {
		Toast.makeText(cntx, s, Toast.LENGTH_SHORT).show();
	}
	
	public static boolean isConnected(Context context) {
		NetworkInfo _info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		// With no active network the info is null, which counts as not connected.
		return _info != null && _info.isConnected();
	}
	
	/**
	 * Asks the device's crop screen for a square crop of the image, written back over the file.
	 */
	public static void CropImage(Activity activity, String path, int MAX_PIXELS) {
		Uri _uri = Uri.fromFile(new File(path));
		Intent _intent = new Intent("com.android.camera.action.CROP");
		_intent.setDataAndType(_uri, "image/*");
		_intent.putExtra("crop", "true");
		// An aspect of 1 to 1 forces a square, and both output sides equal MAX_PIXELS, so 512 asks
		// for a 512 by 512 result.
		_intent.putExtra("aspectX", 1);
		_intent.putExtra("aspectY", 1);
		_intent.putExtra("outputX", MAX_PIXELS);
		_intent.putExtra("outputY", MAX_PIXELS);
		_intent.putExtra(MediaStore.EXTRA_OUTPUT, _uri);
		// Started with startActivity, so the caller gets no callback when cropping ends.
		activity.startActivity(_intent);
	}
	
	public static int getRandom(int min, int max) {
		// Both bounds are inclusive: for 1 and 6, nextInt(6) gives 0 to 5, shifted to 1 to 6.
		return new Random().nextInt(max - min + 1) + min;
	}
	
	public static ArrayList<Double> getCheckedItemPositionsToArray(ListView list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = list.getCheckedItemPositions();
		// Only positions whose stored value is true are copied; entries kept as false are skipped.
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	public static int getDisplayWidthPixels(Context _context) {
		return _context.getResources().getDisplayMetrics().widthPixels;
	}
	
	public static int getDisplayHeightPixels(Context _context) {
		return _context.getResources().getDisplayMetrics().heightPixels;
	}
	
	public static void CustomToast(Context context, String message, int txtColor, int bgColor, int borderRadius, int borderStroke, int strokeColor) {
		// A null icon makes showCustomToast lay out the text alone.
		showCustomToast(context, message, txtColor, bgColor, borderRadius, borderStroke, strokeColor, null);
	}
	
	public static void CustomToastWithIcon(Context context, String message, int txtColor, int bgColor, int borderRadius, int borderStroke, int strokeColor, int iconColor) {
		ImageView _icon = new ImageView(context);
		// Uses the app's own icon, tinted with iconColor through the color filter.
		_icon.setImageDrawable(context.getApplicationInfo().loadIcon(context.getPackageManager()));
		_icon.setColorFilter(iconColor);
		showCustomToast(context, message, txtColor, bgColor, borderRadius, borderStroke, strokeColor, _icon);
	}
	
	private static void showCustomToast(Context context, String message, int txtColor, int bgColor, int borderRadius, int borderStroke, int strokeColor, View _icon) {
		LinearLayout _layout = new LinearLayout(context);
		// 8 dp of padding on every side; borderRadius and borderStroke are also in dp and
		// converted below.
		int _padding = (int) getDip(context, 8);
		_layout.setPadding(_padding, _padding, _padding, _padding);
		_layout.setGravity(Gravity.CENTER_VERTICAL);
		GradientDrawable _background = new GradientDrawable();
		_background.setColor(bgColor);
		_background.setCornerRadius(getDip(context, borderRadius));
		_background.setStroke((int) getDip(context, borderStroke), strokeColor);
		_layout.setBackground(_background);
		// Added before the text so the icon sits on its left, sized 24 by 24 dp.
		if (_icon != null) _layout.addView(_icon, new LinearLayout.LayoutParams((int) getDip(context, 24), (int) getDip(context, 24)));
		TextView _text = new TextView(context);
		_text.setText(message);
		_text.setTextColor(txtColor);
		_layout.addView(_text);
		// Built directly with setView, not makeText, so the custom layout replaces the default
		// toast look.
		Toast _toast = new Toast(context);
		_toast.setDuration(Toast.LENGTH_SHORT);
		_toast.setView(_layout);
		_toast.show();
	}
	
	public static float getDip(Context _context, int _input) {
		// At density 3.0, an input of 8 returns 24.0 pixels.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, _context.getResources().getDisplayMetrics());
	}
	
	/**
	 * Reads the whole stream as UTF-8 text and closes it; null when reading fails.
	 */
	public static String copyFromInputStream(InputStream inputStream) {
		// try-with-resources closes the passed stream whether reading succeeds or fails.
		try (InputStream _in = inputStream) {
			ByteArrayOutputStream _out = new ByteArrayOutputStream();
			byte[] _buffer = new byte[4096];
			int _count;
			// Reads 4096-byte chunks until read returns -1 at the end of the stream.
			while ((_count = _in.read(_buffer)) != -1) {
				_out.write(_buffer, 0, _count);
			}
			// Bytes are decoded once at the end, so a multi-byte character split across two chunks
			// still decodes whole.
			return _out.toString("UTF-8");
		} catch (IOException _e) {
			return null;
		}
	}
	
	public static int getLocationX(View _view) {
		int _location[] = new int[2];
		_view.getLocationInWindow(_location);
		return _location[0];
	}
	
	public static int getLocationY(View _view) {
		int _location[] = new int[2];
		_view.getLocationInWindow(_location);
		return _location[1];
	}
	
	/**
	 * toggleSoftInput switches the keyboard's current state rather than only hiding it.
	 */
	public static void hideKeyboard(Context context) {
		((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, 0);
	}
	
	public static void showKeyboard(Context context) {
		((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
	}
	
	public static void sortListMap(final ArrayList<HashMap<String, Object>> _listMap, final String _key, final boolean _isNumber, final boolean _ascending) {
		// Collections.sort is stable, so maps with equal values keep their relative order.
		Collections.sort(_listMap, new SketchwareUtil$1(_isNumber, _key, _ascending));
	}
	
	public static void getAllKeysFromMap(Map<String,Object> _map, ArrayList<String> _output) {
		// Clearing first means the output holds only this map's keys afterwards, in the map's
		// iteration order.
		_output.clear();
		_output.addAll(_map.keySet());
	}

}
