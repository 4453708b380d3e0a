/*
 * Event carrying the long id of a restaurant, set in the constructor and returned by
 * getRestaurantId; toString prints it as mRestaurantId.
 */
package com.renvalio.app.events;

public class MenuUnavailableErrorEvent
{
	private long restaurantId;

	public long getRestaurantId()
	{
		return restaurantId;
	}

	public MenuUnavailableErrorEvent(final long restaurantId)
	{
		super();
		this.restaurantId = restaurantId;
	}

	@Override
	public String toString()
	{
		return "MenuUnavailableErrorEvent [mRestaurantId=" + restaurantId + "]";
	}
}
