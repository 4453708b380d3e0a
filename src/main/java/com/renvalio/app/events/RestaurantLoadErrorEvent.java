/*
 * Event holding an order number string and a long restaurant id; the constructor takes the order
 * number first, and getters return both unchanged.
 */
package com.renvalio.app.events;

public class RestaurantLoadErrorEvent
{

	private String orderNumber;
	private long restaurantId;

	public String getOrderNumber()
	{
		return orderNumber;
	}

	public long getRestaurantId()
	{
		return restaurantId;
	}

	public RestaurantLoadErrorEvent(final String orderNumber, final long restaurantId)
	{
		super();
		this.orderNumber = orderNumber;
		this.restaurantId = restaurantId;
	}

	@Override
	public String toString()
	{
		return "RestaurantLoadErrorEvent [mOrderNumber=" + orderNumber + ", mRestaurantId=" + restaurantId + "]";
	}

}
