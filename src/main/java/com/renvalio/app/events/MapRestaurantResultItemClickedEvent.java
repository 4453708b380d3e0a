/*
 * Subclass of RestaurantResultItemClickedEvent that only overrides toString; id and name are
 * filled through the parent's setters.
 */
package com.renvalio.app.events;

public class MapRestaurantResultItemClickedEvent extends RestaurantResultItemClickedEvent
{

	@Override
	public String toString()
	{
		return "MapRestaurantResultItemClickedEvent [getRestaurantId()=" + getRestaurantId() + ", getRestaurantName()=" + getRestaurantName() + "]";
	}

}
