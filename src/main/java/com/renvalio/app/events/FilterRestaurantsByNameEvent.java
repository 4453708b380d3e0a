/*
 * Event carrying the text to filter restaurants by, set once in the constructor and read through
 * getFilterByName; null or empty text is kept unchanged.
 */
package com.renvalio.app.events;

public class FilterRestaurantsByNameEvent
{
	private String filterByName;

	public String getFilterByName()
	{
		return filterByName;
	}

	public FilterRestaurantsByNameEvent(final String filterByName)
	{
		super();
		this.filterByName = filterByName;
	}

	@Override
	public String toString()
	{
		return "FilterRestaurantsByNameEvent [mFilterByName=" + filterByName + "]";
	}

}
