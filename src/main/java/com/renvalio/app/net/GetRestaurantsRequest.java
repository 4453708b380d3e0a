/*
 * Builds the /restaurants URL, adding a q query parameter only after setQuery has been called,
 * which returns this for chaining.
 */
package com.renvalio.app.net;

import android.net.Uri;

import com.robotoworks.mechanoid.net.ServiceRequest;

public class GetRestaurantsRequest extends ServiceRequest {
	
	private String query;
	
	private boolean querySet;
	
	public GetRestaurantsRequest setQuery(String queryVal){
		query = queryVal;
		querySet = true;
		return this;
	}

	@Override
	public String a(String baseUrl) {
		String endpoint = "/restaurants";
		Uri.Builder builder = Uri.parse(baseUrl + endpoint).buildUpon();
		// Without setQuery the URL has no query string; setQuery with "pizza" gives
		// /restaurants?q=pizza.
		if(querySet) builder.appendQueryParameter("q", query);
		return builder.toString();
	}
}
