/*
 * Event carrying a long product id and its name, fixed at construction and read through getters;
 * it has the same shape as AddProductEvent but is a separate type.
 */
package com.renvalio.app.events;

public class RemoveComplexProductEvent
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

	public RemoveComplexProductEvent(final long productId, final String productName)
	{
		super();
		this.productId = productId;
		this.productName = productName;
	}

	@Override
	public String toString()
	{
		return "RemoveComplexProductEvent [mProductId=" + productId + ", mProductName=" + productName + "]";
	}

}
