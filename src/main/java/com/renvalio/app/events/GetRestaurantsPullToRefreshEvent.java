package com.renvalio.app.events;

/**
 * Carries no data; the class type itself is the signal.
 */
public class GetRestaurantsPullToRefreshEvent
{

	@Override
	public String toString()
	{
		return "GetRestaurantsPullToRefreshEvent []";
	}

}
