/*
 * TrackingEvent subclass carrying a screen name read through getScreenName; it does not override
 * toString.
 */
package com.renvalio.app.events;

public class GTMScreenViewEvent extends TrackingEvent
{

	private String screenName;

	public GTMScreenViewEvent(final String screenName)
	{
		this.screenName = screenName;
	}

	public String getScreenName()
	{
		return screenName;
	}

}
