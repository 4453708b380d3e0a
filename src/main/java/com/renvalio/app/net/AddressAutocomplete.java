/*
 * Plain holder pairing a description string with a place id string; both are null until their
 * setters are called.
 */
package com.renvalio.app.net;

public class AddressAutocomplete {

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getPlaceId() {
		return placeId;
	}

	public void setPlaceId(String placeId) {
		this.placeId = placeId;
	}

	private String description;
	private String placeId;	
	
}
