/*
 * Builds the menus URL for one restaurant, appending delivery, current and postcode query
 * parameters only for those whose setter has been called. Each setter raises a matching Set flag
 * and returns this, so calls can be chained.
 */
package com.renvalio.app.net;

import android.net.Uri;

import com.robotoworks.mechanoid.net.ServiceRequest;

public class GetMenusRequest extends ServiceRequest {	
	private final long restaurantId;
	
	private boolean delivery;
	
	/**
	 * Tells an explicit false apart from never set, so delivery=false can still be sent.
	 */
	private boolean deliverySet;
	
	public GetMenusRequest setDelivery(boolean deliveryVal){
		delivery = deliveryVal;
		deliverySet = true;
		return this;
	}
	
	private boolean current;
	
	private boolean currentSet;
	
	public GetMenusRequest setCurrent(boolean currentVal){
		current = currentVal;
		currentSet = true;
		return this;
	}
	
	private String postcode;
	
	private boolean postcodeSet;
	
	public GetMenusRequest setPostcode(String postcodeVal){
		postcode = postcodeVal;
		postcodeSet = true;
		return this;
	}
	
	public GetMenusRequest(long restaurantId){
		this.restaurantId = restaurantId;
	}

	@Override
	public String a(String baseUrl) {
		// %s prints the long id in decimal: id 42 gives /restaurants/42/menus, and
		// setDelivery(true) then appends ?delivery=true.
		String endpoint = String.format("/restaurants/%s/menus", restaurantId);
		Uri.Builder builder = Uri.parse(baseUrl + endpoint).buildUpon();
		// Parameter values are encoded by Uri.Builder, in the order of the checks below.
		if(deliverySet) builder.appendQueryParameter("delivery", String.valueOf(delivery));
		if(currentSet) builder.appendQueryParameter("current", String.valueOf(current));
		if(postcodeSet) builder.appendQueryParameter("postcode", postcode);
		return builder.toString();
	}
}
