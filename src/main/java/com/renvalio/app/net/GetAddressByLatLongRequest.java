/*
 * Builds the URL for the address lookup by coordinates, adding only the coordinates whose setters
 * were called.
 */
package com.renvalio.app.net;

import android.net.Uri;

public class GetAddressByLatLongRequest extends com.robotoworks.mechanoid.net.ServiceRequest {

	private double lat;
	
	/**
	 * Separates "never set" from an explicit 0.0, which is a valid coordinate.
	 */
	private boolean latSpecified;
	
	public GetAddressByLatLongRequest setLat(double lat) {
		this.lat = lat;
		latSpecified = true;
		return this;
	}
	
	private double lng;
	
	private boolean lngSpecified;
	
	public GetAddressByLatLongRequest setLng(double lng) {
		this.lng = lng;
		lngSpecified = true;
		return this;
	}

	public GetAddressByLatLongRequest() {
	}

	@Override
	public String a(String baseUrl) {
		android.net.Uri.Builder uriBuilder = Uri.parse(baseUrl + "/getaddressbylatlong").buildUpon();
		
		if(latSpecified) {
			uriBuilder.appendQueryParameter("lat",String.valueOf(lat));
		}
		
		if(lngSpecified) {
			// The longitude goes out under the key long: lat 1.5 and lng -2.0 give baseUrl +
			// /getaddressbylatlong?lat=1.5&long=-2.0.
			uriBuilder.appendQueryParameter("long",String.valueOf(lng));
		}
		
		return uriBuilder.toString();
	}
}
