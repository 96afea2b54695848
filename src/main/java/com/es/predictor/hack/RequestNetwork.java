package com.es.predictor.hack;

import android.app.Activity;

import java.util.HashMap;

/**
 * Holds the request parameters, headers and type for one activity. The maps start empty and the
 * type starts at 0.
 */
public class RequestNetwork {
	
	private Activity activity;
	private HashMap<String, Object> params = new HashMap<>();
	private HashMap<String, Object> headers = new HashMap<>();
	private int requestType = 0;
	
	public RequestNetwork(Activity _activity) {
		activity = _activity;
	}
	
	public Activity getActivity() {
		return activity;
	}
	
	public void startRequestNetwork(String _method, String _url, String _tag, RequestListener _listener) {
	}
	
	public void setParams(HashMap<String, Object> _params, int _requestType) {
		// Stores the caller's map itself, so later edits by the caller show up here.
		params = _params;
		requestType = _requestType;
	}
	
	public void setHeaders(HashMap<String, Object> _headers) {
		headers = _headers;
	}
	
	public HashMap<String, Object> getParams() {
		return params;
	}
	
	/**
	 * Returns the stored map itself, so changes made through it alter this object.
	 */
	public HashMap<String, Object> getHeaders() {
		return headers;
	}
	
	public int getRequestType() {
		return requestType;
	}
	
	public interface RequestListener {
		void onResponse(String _tag, String _response, HashMap<String, Object> _responseHeaders);
		void onErrorResponse(String _tag, String _message);
	}
}
