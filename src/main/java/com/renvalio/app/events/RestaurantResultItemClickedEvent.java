/*
 * Mutable base event with only the default constructor: callers create it, then set restaurantId
 * and restaurantName through setters. Until they are set, the id is 0 and the name is null.
 */
package com.renvalio.app.events;

public class RestaurantResultItemClickedEvent
{
	private long restaurantId;
	private String restaurantName;

	public long getRestaurantId()
	{
		return restaurantId;
	}

	public String getRestaurantName()
	{
		return restaurantName;
	}

	public void setRestaurantId(final long restaurantId)
	{
		this.restaurantId = restaurantId;
	}

	public void setRestaurantName(final String restaurantName)
	{
		this.restaurantName = restaurantName;
	}

	@Override
	public String toString()
	{
		return "RestaurantResultItemClickedEvent [mRestaurantId=" + restaurantId + ", mRestaurantName=" + restaurantName + "]";
	}

}
