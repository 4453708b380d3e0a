/*
 * Plain holder for an address split into city, country, post code and street name, which
 * AddressByLatLongReader fills and AddressByLatLongWriter emits; every field starts null and the
 * setters store values unchecked.
 */
package com.renvalio.app.net;

public class AddressByLatLong  
{
	private String city;
	private String country;
	private String postCode;
	private String streetName;
	public String getCity() {
		return city;
	}
	public void setCity(String city) {
		this.city = city;
	}
	public String getCountry() {
		return country;
	}
	public void setCountry(String country) {
		this.country = country;
	}
	public String getPostCode() {
		return postCode;
	}
	public void setPostCode(String postCode) {
		this.postCode = postCode;
	}
	public String getStreetName() {
		return streetName;
	}
	public void setStreetName(String streetName) {
		this.streetName = streetName;
	}
}
