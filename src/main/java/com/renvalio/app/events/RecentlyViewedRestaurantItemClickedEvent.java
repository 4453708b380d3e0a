/*
 * Subclass of RestaurantResultItemClickedEvent whose toString leaves out the inherited id and
 * name.
 */
package com.renvalio.app.events;

public class RecentlyViewedRestaurantItemClickedEvent extends RestaurantResultItemClickedEvent
{

	@Override
	public String toString()
	{
		return "RecentlyViewedRestaurantItemClickedEvent []";
	}

}
