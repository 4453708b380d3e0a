/*
 * Collects column values for one basket_item_accessories row before it is written: each setter
 * puts one value into the inherited field a under a fixed column name and returns this for
 * chaining. Ids and counts are boxed as Long, the unit price as Double.
 */
package com.renvalio.app.data;

import com.robotoworks.mechanoid.Mechanoid;
import com.robotoworks.mechanoid.db.AbstractValuesBuilder;

public class RenvaLioContract$BasketItemAccessories$Builder extends AbstractValuesBuilder
{

	/**
	 * Package-private; BasketItemAccessories.newBuilder() creates it bound to that table's content
	 * Uri, which the base class receives along with Mechanoid.a().
	 */
	RenvaLioContract$BasketItemAccessories$Builder()
	{
		super(Mechanoid.a(), RenvaLioContract$BasketItemAccessories.contentUri);
	}

	public RenvaLioContract$BasketItemAccessories$Builder setBasketItemId(long value)
	{
		a.put("basket_item_id", Long.valueOf(value));
		return this;
	}

	public RenvaLioContract$BasketItemAccessories$Builder setProductJeid(long value)
	{
		a.put("product_jeid", Long.valueOf(value));
		return this;
	}

	public RenvaLioContract$BasketItemAccessories$Builder setAccessoryJeid(long value)
	{
		a.put("accessory_jeid", Long.valueOf(value));
		return this;
	}

	public RenvaLioContract$BasketItemAccessories$Builder setAccessoryGroupJeid(long value)
	{
		a.put("accessory_group_jeid", Long.valueOf(value));
		return this;
	}

	public RenvaLioContract$BasketItemAccessories$Builder setAccessoryName(String value)
	{
		a.put("accessory_name", value);
		return this;
	}

	/**
	 * Takes a long rather than a boolean, so the required flag is stored as a Long number.
	 */
	public RenvaLioContract$BasketItemAccessories$Builder setAccessoryRequired(long value)
	{
		a.put("accessory_required", Long.valueOf(value));
		return this;
	}

	public RenvaLioContract$BasketItemAccessories$Builder setMealpartJeid(long value)
	{
		a.put("mealpart_jeid", Long.valueOf(value));
		return this;
	}

	public RenvaLioContract$BasketItemAccessories$Builder setMealpartGroupJeid(long value)
	{
		a.put("mealpart_group_jeid", Long.valueOf(value));
		return this;
	}

	/**
	 * The unit price is a double, so it is stored as a Double, not as a fixed-point amount.
	 */
	public RenvaLioContract$BasketItemAccessories$Builder setUnitPrice(double value)
	{
		a.put("unit_price", Double.valueOf(value));
		return this;
	}

	public RenvaLioContract$BasketItemAccessories$Builder setQuantity(long value)
	{
		a.put("quantity", Long.valueOf(value));
		return this;
	}
}
