/*
 * Event built from a status and a postcode, with the constructor taking status first; getStatus
 * returns the status and toString prints both.
 */
package com.renvalio.app.events;

public class GeolookupEvent
{
	private String postcode, status;

	public String getStatus()
	{
		return status;
	}

	public GeolookupEvent(final String _status, final String _postcode)
	{
		super();
		postcode = _postcode;
		status = _status;
	}

	@Override
	public String toString()
	{
		return "GeolookupEvent [mPostcode=" + postcode + ", mStatus=" + status + "]";
	}
}
