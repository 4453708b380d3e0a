/*
 * Collects column values for one baskets row before it is written; each setter puts one value into
 * the inherited field a under its column name and returns this so calls chain. Money columns are
 * doubles, ids and codes longs, and basket_jeid plus the prompt texts Strings.
 */
package com.renvalio.app.data;

import com.robotoworks.mechanoid.Mechanoid;
import com.robotoworks.mechanoid.db.AbstractValuesBuilder;

public class RenvaLioContract$Baskets$Builder extends AbstractValuesBuilder
{

	/**
	 * Package-private; Baskets.newBuilder() creates it bound to the baskets content Uri.
	 */
	RenvaLioContract$Baskets$Builder()
	{
		super(Mechanoid.a(), RenvaLioContract$Baskets.contentUri);
	}

	public RenvaLioContract$Baskets$Builder setRestaurantJeid(long value)
	{
		a.put("restaurant_jeid", Long.valueOf(value));
		return this;
	}

	public RenvaLioContract$Baskets$Builder setMenuJeid(long value)
	{
		a.put("menu_jeid", Long.valueOf(value));
		return this;
	}

	public RenvaLioContract$Baskets$Builder setBasketJeid(String value)
	{
		a.put("basket_jeid", value);
		return this;
	}

	/**
	 * The money columns from delivery_charge through total are each set on their own; the builder
	 * does not compute total from the others, so callers pass values that agree.
	 */
	public RenvaLioContract$Baskets$Builder setDeliveryCharge(double value)
	{
		a.put("delivery_charge", Double.valueOf(value));
		return this;
	}

	public RenvaLioContract$Baskets$Builder setSubTotal(double value)
	{
		a.put("sub_total", Double.valueOf(value));
		return this;
	}

	public RenvaLioContract$Baskets$Builder setToSpend(double value)
	{
		a.put("to_spend", Double.valueOf(value));
		return this;
	}

	public RenvaLioContract$Baskets$Builder setDiscount(double value)
	{
		a.put("discount", Double.valueOf(value));
		return this;
	}

	public RenvaLioContract$Baskets$Builder setMultibuyDiscount(double value)
	{
		a.put("multibuy_discount", Double.valueOf(value));
		return this;
	}

	public RenvaLioContract$Baskets$Builder setTotal(double value)
	{
		a.put("total", Double.valueOf(value));
		return this;
	}

	/**
	 * orderable is stored as a Boolean, not as a long code like status and result.
	 */
	public RenvaLioContract$Baskets$Builder setOrderable(boolean value)
	{
		a.put("orderable", Boolean.valueOf(value));
		return this;
	}

	public RenvaLioContract$Baskets$Builder setUserPrompt(String value)
	{
		a.put("user_prompt", value);
		return this;
	}

	public RenvaLioContract$Baskets$Builder setStatus(long value)
	{
		a.put("status", Long.valueOf(value));
		return this;
	}

	public RenvaLioContract$Baskets$Builder setResult(long value)
	{
		a.put("result", Long.valueOf(value));
		return this;
	}

	/**
	 * user_prompt_status is a String, separate from the long status column.
	 */
	public RenvaLioContract$Baskets$Builder setUserPromptStatus(String value)
	{
		a.put("user_prompt_status", value);
		return this;
	}

	public RenvaLioContract$Baskets$Builder setTotalTipsAmount(double value)
	{
		a.put("total_tips_amount", Double.valueOf(value));
		return this;
	}
}
