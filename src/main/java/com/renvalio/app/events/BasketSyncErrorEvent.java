/*
 * Event holding an error message and an int response code; the constructor takes the code first,
 * while toString prints the message first.
 */
package com.renvalio.app.events;

public class BasketSyncErrorEvent
{
	private String error;
	private int responseCode;

	public String getError()
	{
		return error;
	}

	public int getResponseCode()
	{
		return responseCode;
	}

	public BasketSyncErrorEvent(final int responseCode, final String error)
	{
		super();
		this.responseCode = responseCode;
		this.error = error;
	}

	@Override
	public String toString()
	{
		return "BasketSyncErrorEvent [mError=" + error + ", mResponseCode=" + responseCode + "]";
	}
}
