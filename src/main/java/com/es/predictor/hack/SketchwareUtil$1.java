/*
 * Comparator that sortListMap uses to order maps by the value under one key.
 */
package com.es.predictor.hack;

import java.util.Comparator;
import java.util.HashMap;

class SketchwareUtil$1 implements Comparator<HashMap<String, Object>> {
	private final boolean isNumber;
	private final String key;
	private final boolean ascending;

	SketchwareUtil$1(boolean _isNumber,String _key, boolean _ascending) {
		this.isNumber = _isNumber;
		this.key = _key;
		this.ascending = _ascending;
	}

	@Override
	public int compare(HashMap<String, Object> _map1, HashMap<String, Object> _map2) {
		// Compares the values under key as numbers or as text, reversed when not ascending.
		String _value1 = String.valueOf(_map1.get(key));
		String _value2 = String.valueOf(_map2.get(key));
		// Number mode and text mode can disagree: 2 against 10 gives -1 numerically but a positive
		// result as text, because 1 sorts before 2.
		int _result = isNumber ? Double.compare(Double.parseDouble(_value1), Double.parseDouble(_value2)) : _value1.compareTo(_value2);
		return ascending ? _result : -_result;
	}
}
