/*
 * Event carrying one cuisine string, fixed at construction and read through getCuisine; toString
 * labels it mCuisine.
 */
package com.renvalio.app.events;

public class FilterRestaurantsByCuisineEvent
{
	private String cuisine;

	public String getCuisine()
	{
		return cuisine;
	}

	public FilterRestaurantsByCuisineEvent(final String cuisine)
	{
		super();
		this.cuisine = cuisine;
	}

	@Override
	public String toString()
	{
		return "FilterRestaurantsByCuisineEvent [mCuisine=" + cuisine + "]";
	}

}
