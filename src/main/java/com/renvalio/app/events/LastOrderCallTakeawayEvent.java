/*
 * Event with no data; toString returns only the class name with empty brackets.
 */
package com.renvalio.app.events;

public class LastOrderCallTakeawayEvent
{
	@Override
	public String toString()
	{
		return "LastOrderCallTakeawayEvent []";
	}
}
