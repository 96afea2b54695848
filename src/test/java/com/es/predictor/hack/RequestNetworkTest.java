/*
 * Starts a local HttpServer before each test. The server records the raw query, the X-Token header
 * and the body of the last request it gets, then replies 200 with the body "answer" and an X-Reply
 * header. Each test configures a RequestNetwork bound to a fresh MainActivity and calls request().
 * request() waits for the listener to fill answer, running the main looper so that results posted
 * there are delivered. The @After method stops the server so its port and threads don't carry over
 * into the next test.
 */
package com.es.predictor.hack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.HashMap;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RequestNetworkTest {
	private HttpServer server;
	/**
	 * These are volatile because the server's handler thread writes them while the test thread
	 * reads them after the reply.
	 */
	private volatile String seenQuery, seenHeader, seenBody;
	private String url;
	private RequestNetwork network;
	private String[] answer;
	
	@Before
	public void startServer() throws Exception {
		// Port 0 lets the system choose a free port, so the real port is read back from
		// getAddress() when the URL is built.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			seenQuery = exchange.getRequestURI().getRawQuery();
			seenHeader = exchange.getRequestHeaders().getFirst("X-Token");
			seenBody = SketchwareUtil.copyFromInputStream(exchange.getRequestBody());
			exchange.getResponseHeaders().add("X-Reply", "yes");
			// A length of 0 tells HttpServer to send a chunked body of any size.
			exchange.sendResponseHeaders(200, 0);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write("answer".getBytes("UTF-8"));
			}
		});
		server.start();
		url = "http://127.0.0.1:" + server.getAddress().getPort() + "/path";
		network = new RequestNetwork(Robolectric.buildActivity(MainActivity.class).setup().get());
	}
	
	@After
	public void stopServer() {
		server.stop(0);
	}
	
	@Test
	public void getSendsParamsInQueryAndHeaders() throws Exception {
		HashMap<String, Object> params = new HashMap<>();
		params.put("a", 1);
		params.put("b", "two words");
		network.setParams(params, 0);
		HashMap<String, Object> headers = new HashMap<>();
		headers.put("X-Token", "secret");
		network.setHeaders(headers);
		request("GET", url);
		// contains is used because the parameter order follows HashMap iteration and is not fixed.
		// The space in "two words" arrives form-encoded as '+'.
		assertTrue(seenQuery.contains("a=1") && seenQuery.contains("b=two+words"));
		assertEquals("secret", seenHeader);
		// answer holds the tag, the body and the X-Reply header value, in the order the onResponse
		// callback stores them.
		assertEquals("tag", answer[0]);
		assertEquals("answer", answer[1]);
		assertEquals("yes", answer[2]);
	}
	
	@Test
	public void postWithTypeOneSendsJson() throws Exception {
		HashMap<String, Object> params = new HashMap<>();
		params.put("name", "value");
		// Type 1 makes POST send the params as a JSON object, which is why the body parses with
		// JSONObject.
		network.setParams(params, 1);
		request("POST", url);
		assertEquals("value", new JSONObject(seenBody).getString("name"));
		assertEquals("answer", answer[1]);
	}
	
	@Test
	public void closedPortReachesOnErrorResponse() throws Exception {
		int port;
		// Binding to port 0 and then closing the socket yields a port that nothing listens on, so
		// the request fails to connect.
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		request("GET", "http://127.0.0.1:" + port + "/");
		assertEquals("error", answer[0]);
		assertEquals("tag", answer[1]);
	}
	
	private void request(String method, String target) throws InterruptedException {
		network.startRequestNetwork(method, target, "tag", new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _tag, String _response, HashMap<String, Object> _responseHeaders) {
				// This checks that RequestNetwork delivers the response on the main thread, not on
				// its worker thread.
				assertEquals(Looper.getMainLooper(), Looper.myLooper());
				// HttpServer stores header names with only the first letter capitalised, so
				// "X-Reply" goes out and arrives as "X-reply".
				answer = new String[] {_tag, _response, (String) _responseHeaders.get("X-reply")};
			}
			
			@Override
			public void onErrorResponse(String _tag, String _message) {
				answer = new String[] {"error", _tag, _message};
			}
		});
		// The loop polls up to 100 times at 50 ms each, about 5 seconds. Every round idles the
		// main looper so that callbacks posted there run.
		for (int i = 0; i < 100 && answer == null; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}
}
