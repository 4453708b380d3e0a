/*
 * Collects column values for one basket_taxes row; each setter puts one value into the inherited
 * field a under its column name and returns this for chaining.
 */
package com.renvalio.app.data;

import com.robotoworks.mechanoid.Mechanoid;
import com.robotoworks.mechanoid.db.AbstractValuesBuilder;

public class RenvaLioContract$BasketTaxes$Builder extends AbstractValuesBuilder
{

	RenvaLioContract$BasketTaxes$Builder()
	{
		super(Mechanoid.a(), RenvaLioContract$BasketTaxes.contentUri);
	}

	/**
	 * The basket link is a String basket_jeid, matching the String basket_jeid column of the
	 * baskets builder.
	 */
	public RenvaLioContract$BasketTaxes$Builder setBasketJeid(String value)
	{
		a.put("basket_jeid", value);
		return this;
	}

	public RenvaLioContract$BasketTaxes$Builder setTaxName(String value)
	{
		a.put("tax_name", value);
		return this;
	}

	public RenvaLioContract$BasketTaxes$Builder setTaxRate(double value)
	{
		a.put("tax_rate", Double.valueOf(value));
		return this;
	}

	public RenvaLioContract$BasketTaxes$Builder setTaxRateAmount(double value)
	{
		a.put("tax_rate_amount", Double.valueOf(value));
		return this;
	}
}
