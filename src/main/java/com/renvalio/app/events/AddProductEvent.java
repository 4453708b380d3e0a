/*
 * Event pairing a long product id with its name, both fixed at construction and read through
 * getters; toString prints them with m-prefixed labels.
 */
package com.renvalio.app.events;

public class AddProductEvent
{
	private long productId;
	private String productName;

	public long getProductId()
	{
		return productId;
	}

	public String getProductName()
	{
		return productName;
	}

	public AddProductEvent(final long productId, final String productName)
	{
		super();
		this.productId = productId;
		this.productName = productName;
	}

	@Override
	public String toString()
	{
		return "AddProductEvent [mProductId=" + productId + ", mProductName=" + productName + "]";
	}
}
