/*
 * Plain JUnit tests of SketchwareUtil helpers that need no Android runtime. They cover inclusive
 * random bounds, sorting a list of maps by number or by text in both directions, reading and
 * closing a stream, and collecting map keys.
 */
package com.es.predictor.hack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

public class SketchwareUtilDataTest {
	@Test
	public void getRandomCoversInclusiveBounds() {
		Set<Integer> seen = new HashSet<>();
		// With 1000 draws over three values, the chance of any one value never appearing is about
		// 3 × (2/3)^1000, so a missing value points to an exclusive bound.
		for (int i = 0; i < 1000; i++) {
			seen.add(SketchwareUtil.getRandom(1, 3));
		}
		assertEquals(new HashSet<>(Arrays.asList(1, 2, 3)), seen);
	}
	
	@Test
	public void sortListMapByNumberOrText() {
		// As numbers the order is 1, 9, 10. As text it is "1", "10", "9", because strings compare
		// one character at a time.
		assertEquals(Arrays.asList("1", "9", "10"), sorted(true, true));
		assertEquals(Arrays.asList("10", "9", "1"), sorted(true, false));
		assertEquals(Arrays.asList("1", "10", "9"), sorted(false, true));
		assertEquals(Arrays.asList("9", "10", "1"), sorted(false, false));
	}
	
	private static List<Object> sorted(boolean isNumber, boolean ascending) {
		ArrayList<HashMap<String, Object>> list = new ArrayList<>();
		for (String value : new String[] {"9", "1", "10"}) {
			HashMap<String, Object> map = new HashMap<>();
			map.put("n", value);
			list.add(map);
		}
		SketchwareUtil.sortListMap(list, "n", isNumber, ascending);
		List<Object> values = new ArrayList<>();
		for (HashMap<String, Object> map : list) {
			values.add(map.get("n"));
		}
		return values;
	}
	
	@Test
	public void copyFromInputStreamReadsAllAndCloses() {
		final boolean[] closed = {false};
		// Overriding close() records whether copyFromInputStream closes the stream. "é" checks
		// that multi-byte UTF-8 decodes intact.
		ByteArrayInputStream stream = new ByteArrayInputStream("one\ntwo é\nthree".getBytes(java.nio.charset.StandardCharsets.UTF_8)) {
			@Override
			public void close() {
				closed[0] = true;
			}
		};
		assertEquals("one\ntwo é\nthree", SketchwareUtil.copyFromInputStream(stream));
		assertTrue(closed[0]);
	}
	
	@Test
	public void getAllKeysFromMapReplacesOutput() {
		HashMap<String, Object> map = new HashMap<>();
		map.put("x", 1);
		map.put("y", 2);
		// Seeding output with "old" shows that the method replaces the list's contents rather than
		// appending to them.
		ArrayList<String> output = new ArrayList<>(Arrays.asList("old"));
		SketchwareUtil.getAllKeysFromMap(map, output);
		// The sort is needed because HashMap key order is unspecified.
		Collections.sort(output);
		assertEquals(Arrays.asList("x", "y"), output);
	}
}
