/*
 * Event carrying an int sort order code, set in the constructor and read through getSortOrder; the
 * value is passed through with no range check.
 */
package com.renvalio.app.events;

public class SortRestaurantsEvent
{
	private int sortOrder;

	public int getSortOrder()
	{
		return sortOrder;
	}

	public SortRestaurantsEvent(final int sortOrder)
	{
		super();
		this.sortOrder = sortOrder;
	}

	@Override
	public String toString()
	{
		return "SortRestaurantsEvent [mSortOrder=" + sortOrder + "]";
	}

}
