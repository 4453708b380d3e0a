/*
 * Event carrying a single status string, set in the constructor and returned by getStatus; a null
 * status is stored as given.
 */
package com.renvalio.app.events;

public class DeliveryCollectionEvent
{
	private String status;

	public String getStatus()
	{
		return status;
	}

	public DeliveryCollectionEvent(final String status)
	{
		super();
		this.status = status;
	}

	@Override
	public String toString()
	{
		return "DeliveryCollectionEvent [mStatus=" + status + "]";
	}
}
