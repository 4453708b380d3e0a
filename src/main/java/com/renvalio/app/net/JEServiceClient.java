/*
 * Gives the base service client its connections through an OkHttpClient, and passes the base URL
 * and gzip flag unchanged to the superclass.
 */
package com.renvalio.app.net;

import com.squareup.okhttp.OkHttpClient;

import java.net.HttpURLConnection;
import java.net.URL;

public class JEServiceClient extends AbstractJEServiceClient {

	private OkHttpClient client = new OkHttpClient();
	
	public JEServiceClient(String baseUrl, boolean supportsGzip) {
		super(baseUrl, supportsGzip);
	}

	/**
	 * Each call goes through the one OkHttpClient created with this object.
	 */
	@Override
	protected HttpURLConnection openConnection(URL url) {
		return client.open(url);
	}
}
