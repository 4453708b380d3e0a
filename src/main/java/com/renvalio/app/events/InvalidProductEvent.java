/*
 * Event wrapping one ProductsRecord, set in the constructor and returned by getProductRecord; it
 * does not override toString.
 */
package com.renvalio.app.events;

import com.renvalio.app.data.ProductsRecord;

public class InvalidProductEvent
{
	private ProductsRecord productRecord;

	public ProductsRecord getProductRecord()
	{
		return productRecord;
	}

	public InvalidProductEvent(final ProductsRecord productRecord)
	{
		super();
		this.productRecord = productRecord;
	}

}
