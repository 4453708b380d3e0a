/*
 * Event built from a search query string; toString prints it as mSearchQuery.
 */
package com.renvalio.app.events;

public class RestaurantSearchEvent
{
	private String searchQuery;

	public RestaurantSearchEvent(final String searchQuery)
	{
		super();
		this.searchQuery = searchQuery;
	}

	@Override
	public String toString()
	{
		return "RestaurantSearchEvent [mSearchQuery=" + searchQuery + "]";
	}

}
