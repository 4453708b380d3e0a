/*
 * Builds the URL that fetches one basket by its id.
 */
package com.renvalio.app.net;

import android.net.Uri;

public class GetBasketRequest extends com.robotoworks.mechanoid.net.ServiceRequest {

	private final String basketId;

	public GetBasketRequest(String basketId) {
		this.basketId = basketId;
	}

	@Override
	public String a(String baseUrl) {
		// basketId goes into the path as it is: 42 gives baseUrl + /baskets/42, and null gives
		// /baskets/null.
		android.net.Uri.Builder uriBuilder = Uri.parse(baseUrl + String.format("/baskets/%s", basketId)).buildUpon();
		return uriBuilder.toString();
	}
}
