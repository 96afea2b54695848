package com.es.predictor.hack;

import java.util.Comparator;
import java.util.HashMap;

/**
 * Holds the sort key and two flags unchanged.
 */
class SketchwareUtil$1 implements Comparator<HashMap<String, Object>> {
	private final boolean isNumber;
	private final String key;
	private final boolean ascending;

	SketchwareUtil$1(boolean _boolean,String _str, boolean reverse) {
		this.isNumber = _boolean;
		this.key = _str;
		this.ascending = reverse;
	}

	@Override
	public int compare(HashMap<String, Object> stg1, HashMap<String, Object> stg2) {
		// Every pair compares equal, so sorting with this leaves the order unchanged.
		return 0;
	}
}
