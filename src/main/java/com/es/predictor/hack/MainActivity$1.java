/*
 * Request listener bound to a MainActivity whose response and error callbacks are both empty, so
 * anything delivered to it is dropped.
 */
package com.es.predictor.hack;

import java.util.HashMap;

class MainActivity$1 implements RequestNetwork.RequestListener {
	final MainActivity parent;
		
	MainActivity$1(MainActivity ref) {
		this.parent = ref;
	}
	
	@Override
	public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
		
	}
	@Override
	public void onErrorResponse(String _param1, String _param2) {
		
	}
}
