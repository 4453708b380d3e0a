/*
 * Four address strings passed from intent extras to doExecute.
 */
package com.renvalio.app.ops.net;

class AbstractGetRestaurantsByAddressOperation$Args {
    public String postcode;
	public String city;
	public String street;
	public String building;
}
