/*
 * Event bundling an order number and a BasketsRecord with the restaurant's name and city, all set
 * in the constructor; getBasketRecord and getOrderNumber return the record and the order number.
 */
package com.renvalio.app.events;

import com.renvalio.app.data.BasketsRecord;

public class OrderReceivedEvent
{

	private String restaurantName;
	private String restaurantCity;
	private String orderNumber;
	private BasketsRecord basketRecord;

	public BasketsRecord getBasketRecord()
	{
		return basketRecord;
	}

	public String getOrderNumber()
	{
		return orderNumber;
	}

	public OrderReceivedEvent(
		final String restaurantName,
		final String restaurantCity,
		final String orderNumber,
		final BasketsRecord basketRecord)
	{
		super();
		this.restaurantName = restaurantName;
		this.restaurantCity = restaurantCity;
		this.orderNumber = orderNumber;
		this.basketRecord = basketRecord;
	}

	@Override
	public String toString()
	{
		// Calls getBasketJeid on the record, so toString throws NullPointerException when the
		// event was built with a null basket.
		return "OrderReceivedEvent [mBasketRecord.getBasketJeid=" + basketRecord.getBasketJeid() + ", mOrderNumber=" + orderNumber + "]";
	}
}
