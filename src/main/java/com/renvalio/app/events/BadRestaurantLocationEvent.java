/*
 * Event carrying an int jeId and a restaurantName, set only by the constructor and returned by
 * getters; toString lists both values with m-prefixed labels.
 */
package com.renvalio.app.events;

public class BadRestaurantLocationEvent
{
	private int jeId;
	private String restaurantName;

	public BadRestaurantLocationEvent(final int jeId, final String restaurantName)
	{
		super();
		this.jeId = jeId;
		this.restaurantName = restaurantName;
	}

	public int getJeId()
	{
		return jeId;
	}

	public String getRestaurantName()
	{
		return restaurantName;
	}

	@Override
	public String toString()
	{
		return "BadRestaurantLocationEvent [mJeId=" + jeId + ", mRestaurantName=" + restaurantName + "]";
	}
}
