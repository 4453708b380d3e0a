/*
 * Event carrying a long category id and a name from the constructor, both read through getters;
 * toString prints them as mCategoryId and mCategoryName, so a null name shows as the text null.
 */
package com.renvalio.app.events;

public class OnMenuCategoryItemClickedEvent
{
	private long categoryId;
	private String categoryName;

	public long getCategoryId()
	{
		return categoryId;
	}

	public String getCategoryName()
	{
		return categoryName;
	}

	public OnMenuCategoryItemClickedEvent(final long categoryId, final String categoryName)
	{
		super();
		this.categoryId = categoryId;
		this.categoryName = categoryName;
	}

	@Override
	public String toString()
	{
		return "OnMenuCategoryItemClickedEvent [mCategoryId=" + categoryId + ", mCategoryName=" + categoryName + "]";
	}

}
