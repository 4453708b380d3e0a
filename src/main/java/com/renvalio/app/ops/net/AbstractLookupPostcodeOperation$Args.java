/*
 * Latitude and longitude passed from intent extras to doExecute.
 */
package com.renvalio.app.ops.net;

class AbstractLookupPostcodeOperation$Args {
    public double lat;
	public double lng;
}
