/*
 * Filled by AbstractGetAddressByLatLongOperation.a from the LATITUDE and LONGITUDE extras.
 */
package com.renvalio.app.ops.net;

class AbstractGetAddressByLatLongOperation$Args {
	public double latitude;
	public double longitude;

	public AbstractGetAddressByLatLongOperation$Args() {
	}
}
