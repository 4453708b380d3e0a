/*
 * Collects column values for one basket_item_mealparts row; each setter puts one value into the
 * inherited field a under its column name and returns this so calls chain.
 */
package com.renvalio.app.data;

import com.robotoworks.mechanoid.Mechanoid;
import com.robotoworks.mechanoid.db.AbstractValuesBuilder;

public class RenvaLioContract$BasketItemMealparts$Builder extends AbstractValuesBuilder
{

	/**
	 * Package-private; obtained through BasketItemMealparts.newBuilder(), which binds it to that
	 * table's content Uri.
	 */
	RenvaLioContract$BasketItemMealparts$Builder()
	{
		super(Mechanoid.a(), RenvaLioContract$BasketItemMealparts.contentUri);
	}

	public RenvaLioContract$BasketItemMealparts$Builder setBasketItemId(long value)
	{
		a.put("basket_item_id", Long.valueOf(value));
		return this;
	}

	public RenvaLioContract$BasketItemMealparts$Builder setMealpartJeid(long value)
	{
		a.put("mealpart_jeid", Long.valueOf(value));
		return this;
	}

	public RenvaLioContract$BasketItemMealparts$Builder setMealpartName(String value)
	{
		a.put("mealpart_name", value);
		return this;
	}

	public RenvaLioContract$BasketItemMealparts$Builder setMealpartGroupJeid(long value)
	{
		a.put("mealpart_group_jeid", Long.valueOf(value));
		return this;
	}

	/**
	 * The two flags, has_accessories and has_required_accessories, are stored as Boolean values,
	 * unlike the long-based accessory_required column of the accessories builder.
	 */
	public RenvaLioContract$BasketItemMealparts$Builder setHasAccessories(boolean value)
	{
		a.put("has_accessories", Boolean.valueOf(value));
		return this;
	}

	public RenvaLioContract$BasketItemMealparts$Builder setHasRequiredAccessories(boolean value)
	{
		a.put("has_required_accessories", Boolean.valueOf(value));
		return this;
	}
}
