/*
 * Builds the address search URL, appending postcode, city, streetname and streetnumber query
 * parameters only for those whose setter has been called. Each setter raises a Set flag and
 * returns this for chaining.
 */
package com.renvalio.app.net;

import android.net.Uri;

import com.robotoworks.mechanoid.net.ServiceRequest;

public class GetRestaurantsByAddressRequest extends ServiceRequest {
	
	private String postcode;
	
	/**
	 * Records that the setter ran, so a value set to an empty string is still sent.
	 */
	private boolean postcodeSet;
	
	public GetRestaurantsByAddressRequest setPostcode(String postcodeVal){
		postcode = postcodeVal;
		postcodeSet = true;
		return this;
	}
	
	private String city;
	
	private boolean citySet;
	
	public GetRestaurantsByAddressRequest setCity(String cityVal){
		city = cityVal;
		citySet = true;
		return this;
	}
	
	private String streetName;
	
	private boolean streetNameSet;
	
	public GetRestaurantsByAddressRequest setStreetName(String streetNameVal){
		streetName = streetNameVal;
		streetNameSet = true;
		return this;
	}
	
	private String streetNumber;
	
	private boolean streetNumberSet;
	
	public GetRestaurantsByAddressRequest setStreetNumber(String streetNumberVal){
		streetNumber = streetNumberVal;
		streetNumberSet = true;
		return this;
	}

	@Override
	public String a(String baseUrl) {
		// The path does not depend on any field, and only the query part varies.
		String endpoint = "/getrestaurantsbyaddress";
		Uri.Builder builder = Uri.parse(baseUrl + endpoint).buildUpon();
		// Parameters are appended in this fixed order, each value encoded by Uri.Builder; setting
		// only a postcode gives /getrestaurantsbyaddress?postcode= followed by that value.
		if(postcodeSet) builder.appendQueryParameter("postcode", postcode);
		if(citySet) builder.appendQueryParameter("city", city);
		// The query keys are lower case, streetname and streetnumber, unlike the field names.
		if(streetNameSet) builder.appendQueryParameter("streetname", streetName);
		if(streetNumberSet) builder.appendQueryParameter("streetnumber", streetNumber);
		return builder.toString();
	}
}
