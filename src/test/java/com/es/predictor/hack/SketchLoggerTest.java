/*
 * Writes two lines to the file named in LOGCAT_FILE, which a stub logcat prints back. The test
 * then checks that launching MainActivity turns each line into a broadcast with a "log" extra.
 * Stopping and restarting SketchLogger reads the file again, so the broadcasts add up to four.
 */
package com.es.predictor.hack;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SketchLoggerTest {
	@Test
	public void logLinesGoOutAsBroadcastsUntilStopped() throws Exception {
		// stubs/logcat prints the file that surefire names in LOGCAT_FILE.
		Files.write(Paths.get(System.getenv("LOGCAT_FILE")), Arrays.asList("first line", "second line"));
		SketchLogger.stopLogging();
		// Launching the activity is what starts the logger, as the first assertion shows.
		Robolectric.buildActivity(MainActivity.class).setup();
		assertEquals(Arrays.asList("first line", "second line"), broadcastLines(2));
		SketchLogger.stopLogging();
		SketchLogger.startLogging();
		// The recorded broadcast list still holds the first run's intents, so the second run adds
		// its two lines after them.
		assertEquals(Arrays.asList("first line", "second line", "first line", "second line"), broadcastLines(4));
	}
	
	private static List<String> broadcastLines(int count) throws InterruptedException {
		List<Intent> intents = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
		// The lines arrive from another thread, so this waits up to 100 × 50 ms for at least count
		// broadcasts before reading them.
		for (int i = 0; i < 100 && intents.size() < count; i++) {
			Thread.sleep(50);
		}
		List<String> lines = new ArrayList<>();
		for (Intent intent : intents) {
			lines.add(intent.getStringExtra("log"));
		}
		return lines;
	}
}
