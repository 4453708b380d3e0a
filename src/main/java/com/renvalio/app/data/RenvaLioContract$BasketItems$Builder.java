/*
 * Collects column values for one basket_items row; each setter puts one value into the inherited
 * field a under a fixed column name and returns this so calls chain. Most ids are longs, prices
 * doubles and flags Booleans.
 */
package com.renvalio.app.data;

import com.robotoworks.mechanoid.Mechanoid;
import com.robotoworks.mechanoid.db.AbstractValuesBuilder;

public class RenvaLioContract$BasketItems$Builder extends AbstractValuesBuilder
{

	/**
	 * Package-private; BasketItems.newBuilder() is the way to obtain one bound to the basket_items
	 * content Uri.
	 */
	RenvaLioContract$BasketItems$Builder()
	{
		super(Mechanoid.a(), RenvaLioContract$BasketItems.contentUri);
	}

	public RenvaLioContract$BasketItems$Builder setBasketId(long value)
	{
		a.put("basket_id", Long.valueOf(value));
		return this;
	}

	/**
	 * basket_item_jeid is a String, unlike the long jeid columns set below.
	 */
	public RenvaLioContract$BasketItems$Builder setBasketItemJeid(String value)
	{
		a.put("basket_item_jeid", value);
		return this;
	}

	public RenvaLioContract$BasketItems$Builder setRestaurantJeid(long value)
	{
		a.put("restaurant_jeid", Long.valueOf(value));
		return this;
	}

	public RenvaLioContract$BasketItems$Builder setMenuJeid(long value)
	{
		a.put("menu_jeid", Long.valueOf(value));
		return this;
	}

	public RenvaLioContract$BasketItems$Builder setCategoryJeid(long value)
	{
		a.put("category_jeid", Long.valueOf(value));
		return this;
	}

	public RenvaLioContract$BasketItems$Builder setProductJeid(long value)
	{
		a.put("product_jeid", Long.valueOf(value));
		return this;
	}

	/**
	 * The setter name drops the prefix: setComplex writes the is_complex column, as setTips writes
	 * is_tips.
	 */
	public RenvaLioContract$BasketItems$Builder setComplex(boolean value)
	{
		a.put("is_complex", Boolean.valueOf(value));
		return this;
	}

	public RenvaLioContract$BasketItems$Builder setProductName(String value)
	{
		a.put("product_name", value);
		return this;
	}

	public RenvaLioContract$BasketItems$Builder setDescription(String value)
	{
		a.put("description", value);
		return this;
	}

	/**
	 * product_price and total_price are kept as separate doubles; nothing here derives one from
	 * the other.
	 */
	public RenvaLioContract$BasketItems$Builder setProductPrice(double value)
	{
		a.put("product_price", Double.valueOf(value));
		return this;
	}

	public RenvaLioContract$BasketItems$Builder setTotalPrice(double value)
	{
		a.put("total_price", Double.valueOf(value));
		return this;
	}

	public RenvaLioContract$BasketItems$Builder setMenuSortKey(String value)
	{
		a.put("menu_sort_key", value);
		return this;
	}

	/**
	 * status and result are raw long codes; the builder does not check their range.
	 */
	public RenvaLioContract$BasketItems$Builder setStatus(long value)
	{
		a.put("status", Long.valueOf(value));
		return this;
	}

	public RenvaLioContract$BasketItems$Builder setResult(long value)
	{
		a.put("result", Long.valueOf(value));
		return this;
	}

	public RenvaLioContract$BasketItems$Builder setTips(boolean value)
	{
		a.put("is_tips", Boolean.valueOf(value));
		return this;
	}
}
