/*
 * Event built from a long restaurantId and a restaurantName and exposed through getters with no
 * setters, so both stay as constructed; it is a separate type from
 * RestaurantResultItemClickedEvent, not a subclass.
 */
package com.renvalio.app.events;

public class MapMarkerRestaurantClickedEvent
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

	public MapMarkerRestaurantClickedEvent(final long restaurantId, final String restaurantName)
	{
		super();
		this.restaurantId = restaurantId;
		this.restaurantName = restaurantName;
	}

	@Override
	public String toString()
	{
		return "MapMarkerRestaurantClickedEvent [mRestaurantId=" + restaurantId + ", mRestaurantName=" + restaurantName + "]";
	}

}
