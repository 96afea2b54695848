/*
 * Sends one HTTP request per call on a new background thread through HttpURLConnection, then
 * passes the body and response headers, or an exception message, to a listener on the owning
 * activity's UI thread. Params and headers are set beforehand and read when the thread runs: for
 * GET the params become a query string, otherwise they form the body, form-encoded when the
 * request type is 0 and JSON otherwise. The tag passes through unchanged so one listener can tell
 * requests apart.
 */
package com.es.predictor.hack;

import android.app.Activity;
import android.text.TextUtils;

import org.json.JSONObject;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RequestNetwork {
	
	private Activity activity;
	/**
	 * Read on the worker thread of every started request, so replacing it right after starting a
	 * request can change what that request sends.
	 */
	private HashMap<String, Object> params = new HashMap<>();
	private HashMap<String, Object> headers = new HashMap<>();
	/**
	 * 0 selects a form-encoded body; any other value selects a JSON body with a JSON Content-Type.
	 */
	private int requestType = 0;
	
	public RequestNetwork(Activity _activity) {
		activity = _activity;
	}
	
	public Activity getActivity() {
		return activity;
	}
	
	/**
	 * Sends the request off the main thread; the listener is called on the activity's UI thread.
	 */
	public void startRequestNetwork(final String _method, final String _url, final String _tag, final RequestListener _listener) {
		new Thread() {
			@Override
			public void run() {
				String _response = null;
				String _message = null;
				final HashMap<String, Object> _responseHeaders = new HashMap<>();
				try {
					StringBuilder _form = new StringBuilder();
					for (Map.Entry<String, Object> _param : params.entrySet()) {
						// Separators go only between pairs: {a=1, b=x y} becomes a=1&b=x+y, in the
						// map's iteration order.
						if (_form.length() > 0) _form.append('&');
						_form.append(URLEncoder.encode(_param.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(String.valueOf(_param.getValue()), "UTF-8"));
					}
					boolean _isGet = _method.equalsIgnoreCase("GET");
					// Joins with & when the URL already has a query, so a URL ending in ?x=1 with
					// form a=1 ends in ?x=1&a=1.
					String _query = _isGet && _form.length() > 0 ? (_url.contains("?") ? "&" : "?") + _form : "";
					HttpURLConnection _connection = (HttpURLConnection) new URL(_url + _query).openConnection();
					_connection.setRequestMethod(_method);
					// Set before the custom headers, so a Content-Type among them replaces this
					// one.
					if (!_isGet && requestType != 0) _connection.setRequestProperty("Content-Type", "application/json");
					for (Map.Entry<String, Object> _header : headers.entrySet()) {
						_connection.setRequestProperty(_header.getKey(), String.valueOf(_header.getValue()));
					}
					// Only a non-GET request with params writes a body; setDoOutput has to precede
					// getOutputStream.
					if (!_isGet && !params.isEmpty()) {
						_connection.setDoOutput(true);
						OutputStream _out = _connection.getOutputStream();
						_out.write((requestType == 0 ? _form.toString() : new JSONObject(params).toString()).getBytes("UTF-8"));
						_out.close();
					}
					// Status 400 and above reads the error stream, so server errors reach
					// onResponse, not onErrorResponse; a null error stream gives an empty body.
					InputStream _in = _connection.getResponseCode() >= HttpURLConnection.HTTP_BAD_REQUEST ? _connection.getErrorStream() : _connection.getInputStream();
					_response = _in == null ? "" : SketchwareUtil.copyFromInputStream(_in);
					for (Map.Entry<String, List<String>> _field : _connection.getHeaderFields().entrySet()) {
						// The status line sits under a null key and is skipped; several values for
						// one header are joined with a comma and space.
						if (_field.getKey() != null) _responseHeaders.put(_field.getKey(), TextUtils.join(", ", _field.getValue()));
					}
				} catch (Exception _e) {
					// Any failure, from a bad URL to a broken read, becomes the message passed to
					// onErrorResponse.
					_message = _e.toString();
				}
				final String _body = _response;
				final String _error = _message;
				getActivity().runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// A null message selects onResponse; the body itself is null if
						// copyFromInputStream failed to read.
						if (_error == null) _listener.onResponse(_tag, _body, _responseHeaders);
						else _listener.onErrorResponse(_tag, _error);
					}
				});
			}
		}.start();
	}
	
	public void setParams(HashMap<String, Object> _params, int _requestType) {
		// Stores the caller's map itself, so later edits to it change what the next request sends.
		params = _params;
		requestType = _requestType;
	}
	
	public void setHeaders(HashMap<String, Object> _headers) {
		headers = _headers;
	}
	
	public HashMap<String, Object> getParams() {
		return params;
	}
	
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
