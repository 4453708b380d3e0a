/*
 * Event carrying the support-library Fragment given to the constructor, returned by
 * getSelectedPage; toString embeds that fragment's own toString, or null.
 */
package com.renvalio.app.events;

import android.support.v4.app.Fragment;

public class FragmentViewEvent
{

	private Fragment selectedPage;

	public Fragment getSelectedPage()
	{
		return selectedPage;
	}

	public FragmentViewEvent(final Fragment selectedPage)
	{
		super();
		this.selectedPage = selectedPage;
	}

	@Override
	public String toString()
	{
		return "FragmentViewEvent [mSelectedPage=" + selectedPage + "]";
	}
}
