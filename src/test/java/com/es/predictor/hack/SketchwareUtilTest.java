/*
 * Robolectric tests of SketchwareUtil's Android helpers at xhdpi, where one dp equals two pixels.
 * They check plain and styled toasts, connectivity, soft keyboard visibility, the crop intent, and
 * dip and screen-position conversions. They also check the checked-item collection of a list.
 * Where MainActivity has a helper of the same name, the test asserts that it gives the same result
 * as the SketchwareUtil version.
 */
package com.es.predictor.hack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class SketchwareUtilTest {
	/**
	 * JUnit creates a new instance for each test method, so each test gets its own freshly set-up
	 * activity.
	 */
	private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	
	@Test
	public void messagesShowToasts() {
		SketchwareUtil.showMessage(activity, "plain");
		assertEquals("plain", ShadowToast.getTextOfLatestToast());
		
		// The toast view is a LinearLayout whose first child is the TextView. Its GradientDrawable
		// background carries the fill colour and the corner radius.
		SketchwareUtil.CustomToast(activity, "styled", 0xFF000000, 0xFFFFFF00, 12, 2, 0xFF0000FF);
		LinearLayout view = (LinearLayout) ShadowToast.getLatestToast().getView();
		TextView text = (TextView) view.getChildAt(0);
		assertEquals("styled", text.getText().toString());
		assertEquals(0xFF000000, text.getCurrentTextColor());
		assertEquals(0xFFFFFF00, shadowOf((GradientDrawable) view.getBackground()).getLastSetColor());
		// At xhdpi's scale of 2, a radius of 12 gives 24 px.
		assertEquals(24f, ((GradientDrawable) view.getBackground()).getCornerRadius(), 0.01f);
		
		SketchwareUtil.CustomToastWithIcon(activity, "with icon", 0xFF000000, 0xFFFFFF00, 12, 2, 0xFF0000FF, 0xFF00FF00);
		view = (LinearLayout) ShadowToast.getLatestToast().getView();
		// With an icon, the ImageView comes first at index 0 and the text moves to index 1.
		assertNotNull(((ImageView) view.getChildAt(0)).getDrawable());
		assertEquals("with icon", ((TextView) view.getChildAt(1)).getText().toString());
	}
	
	@Test
	public void deviceHelpersAnswerFromTheDevice() {
		ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A connected Wi-Fi network is shown as active. Setting null below removes the active
		// network, and isConnected then returns false.
		shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		assertTrue(SketchwareUtil.isConnected(activity));
		shadowOf(connectivity).setActiveNetworkInfo(null);
		assertFalse(SketchwareUtil.isConnected(activity));
		
		InputMethodManager input = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		SketchwareUtil.showKeyboard(activity);
		assertTrue(shadowOf(input).isSoftInputVisible());
		SketchwareUtil.hideKeyboard(activity);
		assertFalse(shadowOf(input).isSoftInputVisible());
		
		// The path is only turned into a Uri, so the file doesn't need to exist.
		SketchwareUtil.CropImage(activity, "/sdcard/photo.jpg", 300);
		Intent crop = shadowOf(activity).getNextStartedActivity();
		assertEquals("com.android.camera.action.CROP", crop.getAction());
		assertEquals(Uri.fromFile(new File("/sdcard/photo.jpg")), crop.getData());
		// The cropped image is written back to the same Uri it was read from. The single size
		// argument sets both outputX and outputY.
		assertEquals(crop.getData(), crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
		assertEquals(300, crop.getIntExtra("outputX", 0));
		assertEquals(300, crop.getIntExtra("outputY", 0));
		
		// Converting 28 dp at density 2 gives 56 px.
		assertEquals(56f, SketchwareUtil.getDip(activity, 28), 0.01f);
		assertEquals(56f, activity.getDip(28), 0.01f);
		assertEquals(activity.getDisplayWidthPixels(), SketchwareUtil.getDisplayWidthPixels(activity));
		assertEquals(activity.getDisplayHeightPixels(), SketchwareUtil.getDisplayHeightPixels(activity));
		View panel = activity.findViewById(R.id.linear2);
		// linear2 sits below the top of the window, so its y position on screen is greater than
		// zero.
		assertTrue(SketchwareUtil.getLocationY(panel) > 0);
		assertEquals(activity.getLocationY(panel), SketchwareUtil.getLocationY(panel));
	}
	
	@Test
	public void checkedItemPositionsKeepOnlyCheckedOnes() {
		ListView list = new ListView(activity);
		// A multiple-choice row layout together with CHOICE_MODE_MULTIPLE is what lets
		// setItemChecked record several positions.
		list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_multiple_choice, Arrays.asList("a", "b", "c")));
		list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		list.setItemChecked(1, true);
		list.setItemChecked(2, true);
		// Checking position 2 and then unchecking it tests that only positions still checked are
		// returned.
		list.setItemChecked(2, false);
		// Positions come back as Double values, so 1 appears as 1.0.
		assertEquals(Arrays.asList(1.0), SketchwareUtil.getCheckedItemPositionsToArray(list));
		assertEquals(Arrays.asList(1.0), activity.getCheckedItemPositionsToArray(list));
	}
}
