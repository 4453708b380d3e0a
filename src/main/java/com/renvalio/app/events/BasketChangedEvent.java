/*
 * Event with no data; toString returns only the class name with empty brackets.
 */
package com.renvalio.app.events;

public class BasketChangedEvent
{
	@Override
	public String toString()
	{
		return "BasketChangedEvent []";
	}

}
