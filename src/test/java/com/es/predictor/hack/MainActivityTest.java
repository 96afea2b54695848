/*
 * Runs MainActivity under Robolectric at hdpi density. One test checks that each of six panels has
 * a rounded, white-stroked background with its own fill colour; the other checks that back
 * finishes the activity.
 */
package com.es.predictor.hack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.GradientDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowGradientDrawable;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "hdpi")
public class MainActivityTest {
	@Test
	public void launchStylesSixPanels() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The ids and the colours are paired by index, so both arrays must keep the same order and
		// length.
		int[] ids = {R.id.linear1, R.id.linear2, R.id.linear3, R.id.linear55, R.id.linear46, R.id.linear26};
		int[] colours = {0xFF25D366, 0xFF27A9E1, 0xFF007DEC, 0xFFE93B81, 0xFF0ADBCD, 0xFFFF0000};
		for (int i = 0; i < ids.length; i++) {
			GradientDrawable background = (GradientDrawable) activity.findViewById(ids[i]).getBackground();
			ShadowGradientDrawable shadow = shadowOf(background);
			assertEquals(colours[i], shadow.getLastSetColor());
			// The corner radius is compared in pixels. At hdpi's scale of 1.5, 42 px is 28 dp.
			assertEquals(42f, background.getCornerRadius(), 0.01f);
			assertEquals(15, shadow.getStrokeWidth());
			assertEquals(0xFFFFFFFF, shadow.getStrokeColor());
		}
	}
	
	@Test
	public void backFinishes() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Only isFinishing() is checked, so the test proves that finish() was requested, not that
		// the activity was destroyed.
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}
}
