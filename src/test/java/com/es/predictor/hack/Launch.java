/*
 * Launches MainActivity under Robolectric with native graphics, renders its decor view into an
 * ARGB bitmap and writes it as target/main.png. It then prints each panel's resource name and
 * background fill colour, taking the panels as the children of linear1's parent.
 */
package com.es.predictor.hack;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start: Robolectric hosts MainActivity, as a device would. Run with mvn test -Dtest=Launch;
 * the screen is drawn into target/main.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
	@Test
	public void launch() throws Exception {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		View decor = activity.getWindow().getDecorView();
		// The decor view has its laid-out size here because setup() has already run the activity
		// through create, start, resume and layout.
		Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream("target/main.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		// The panels are taken as every child of linear1's parent, so a sibling added to that
		// layout is printed as well.
		ViewGroup panels = (ViewGroup) activity.findViewById(R.id.linear1).getParent();
		for (int i = 0; i < panels.getChildCount(); i++) {
			View panel = panels.getChildAt(i);
			// The cast assumes each sibling has a GradientDrawable background. %08X prints the
			// ARGB colour with alpha first, so 0xFF25D366 shows as #FF25D366.
			System.out.printf("%s colour #%08X%n", activity.getResources().getResourceEntryName(panel.getId()),
					((GradientDrawable) panel.getBackground()).getColor().getDefaultColor());
		}
		System.out.println("screen drawn to target/main.png");
	}
}
