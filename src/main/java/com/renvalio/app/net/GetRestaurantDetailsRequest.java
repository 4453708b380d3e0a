/*
 * Builds the details URL for one restaurant, so id 42 gives /restaurants/42/details after the base
 * URL, with no query parameters.
 */
package com.renvalio.app.net;

import android.net.Uri;

import com.robotoworks.mechanoid.net.ServiceRequest;

public class GetRestaurantDetailsRequest extends ServiceRequest {	
	private final long restaurantId;
	
	public GetRestaurantDetailsRequest(long restaurantId){
		this.restaurantId = restaurantId;
	}

	@Override
	public String a(String baseUrl) {
		String endpoint = String.format("/restaurants/%s/details", restaurantId);
		Uri.Builder builder = Uri.parse(baseUrl + endpoint).buildUpon();
		return builder.toString();
	}
}
