/*
 * Event holding a postcode and a long restaurant id; the constructor takes the postcode first, and
 * both fields are package-private, so code in this package can change them.
 */
package com.renvalio.app.events;

public class SmartPosterTappedEvent
{
	long restaurantId;
	String postcode;

	public SmartPosterTappedEvent(final String postcode, final long restaurantId)
	{
		super();
		this.restaurantId = restaurantId;
		this.postcode = postcode;
	}

	public String getPostcode()
	{
		return postcode;
	}

	public long getRestaurantId()
	{
		return restaurantId;
	}

	@Override
	public String toString()
	{
		return "SmartPosterTappedEvent [mRestaurantId=" + restaurantId + ", mPostcode=" + postcode + "]";
	}
}
