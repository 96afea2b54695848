/*
 * Sets up the app's one screen: it inflates the main layout, looks up six linear layouts and three
 * text views, and gives each of the six layouts a rounded, white-bordered background in its own
 * color. Startup also launches the shared logcat logger and builds a network client with a
 * listener whose callbacks are empty, though no request is sent from this class. onCreate fixes
 * the order: layout first, then view lookup, then styling, because each step reads what the one
 * before produced. The deprecated helpers wrap display size, view position, random numbers and
 * checked list positions, and back navigation closes the whole task.
 */
package com.es.predictor.hack;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends Activity {
	
	
	private Timer _timer = new Timer();
	
	/**
	 * Built in initialize with this activity, so any result it delivers arrives on this activity's
	 * UI thread.
	 */
	private RequestNetwork network;
	/**
	 * Callbacks are empty, so whatever a request returns to this listener is discarded.
	 */
	private RequestNetwork.RequestListener _network_request_listener;
	
	private LinearLayout linear1;
	private LinearLayout linear2;
	private LinearLayout linear3;
	private LinearLayout linear55;
	private LinearLayout linear46;
	private LinearLayout linear26;
	private TextView textview2;
	private TextView textview3;
	private TextView textview4;
	
	private double number = 0;
	private Intent open = new Intent();
	private TimerTask timer1;
	private TimerTask nextaxt;
	private TimerTask roti;
	private TimerTask Timer;
	


	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		// Must come before initialize, since findViewById searches the view tree this call
		// inflates; without it every lookup would find nothing.
		setContentView(R.layout.main);
		initialize(_savedInstanceState);
		// Runs after initialize because it writes backgrounds into the layout fields that
		// initialize fills.
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		linear1 = findViewById(R.id.linear1);
		linear2 = findViewById(R.id.linear2);
		linear3 = findViewById(R.id.linear3);
		linear55 = findViewById(R.id.linear55);
		linear46 = findViewById(R.id.linear46);
		linear26 = findViewById(R.id.linear26);
		textview2 = findViewById(R.id.textview2);
		textview3 = findViewById(R.id.textview3);
		textview4 = findViewById(R.id.textview4);
		// Passing this activity lets RequestNetwork post results back through runOnUiThread.
		network = new RequestNetwork(this);
		
		_network_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				
			}
		};
	}
	
	private void initializeLogic() {
		// Calling again while the logger is running returns at once, so recreating the activity
		// does not start a second reader.
		SketchLogger.startLogging();
		{
				// Each block builds its own GradientDrawable with 28 dp corners, a 10 dp white
				// stroke and one fill color, since a drawable holds a single set of bounds and
				// cannot serve several views.
				android.graphics.drawable.GradientDrawable background = new android.graphics.drawable.GradientDrawable(); background.setCornerRadius(getDip(28)); background.setColor(0xFF25D366); background.setStroke((int) getDip(10), 0xFFFFFFFF); linear1.setBackground(background);
		}
		{
				android.graphics.drawable.GradientDrawable background = new android.graphics.drawable.GradientDrawable(); background.setCornerRadius(getDip(28)); background.setColor(0xFF27A9E1); background.setStroke((int) getDip(10), 0xFFFFFFFF); linear2.setBackground(background);
		}
		{
				android.graphics.drawable.GradientDrawable background = new android.graphics.drawable.GradientDrawable(); background.setCornerRadius(getDip(28)); background.setColor(0xFF007DEC); background.setStroke((int) getDip(10), 0xFFFFFFFF); linear3.setBackground(background);
		}
		{
				android.graphics.drawable.GradientDrawable background = new android.graphics.drawable.GradientDrawable(); background.setCornerRadius(getDip(28)); background.setColor(0xFFE93B81); background.setStroke((int) getDip(10), 0xFFFFFFFF); linear55.setBackground(background);
		}
		{
				android.graphics.drawable.GradientDrawable background = new android.graphics.drawable.GradientDrawable(); background.setCornerRadius(getDip(28)); background.setColor(0xFF0ADBCD); background.setStroke((int) getDip(10), 0xFFFFFFFF); linear46.setBackground(background);
		}
		{
				android.graphics.drawable.GradientDrawable background = new android.graphics.drawable.GradientDrawable(); background.setCornerRadius(getDip(28)); background.setColor(0xFFFF0000); background.setStroke((int) getDip(10), 0xFFFFFFFF); linear26.setBackground(background);
		}
	}
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		// getLocationInWindow fills index 0 with x and index 1 with y, measured from the window,
		// not the screen.
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		// Both bounds are inclusive: for 3 and 5, nextInt(3) gives 0 to 2 and adding 3 yields 3, 4
		// or 5; max below min makes the bound non-positive and nextInt throws.
		return new Random().nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			// The sparse array can keep positions stored as false, so only entries whose value is
			// true are copied, as doubles.
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		// Converts dp to pixels with the screen density; at density 2.0, getDip(28) returns 56.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
	
    @Override
    public void onBackPressed() {
        super.onBackPressed();
         // After the default back handling, finishAffinity also finishes every activity beneath
         // this one in the same task.
         finishAffinity();
    }
}
