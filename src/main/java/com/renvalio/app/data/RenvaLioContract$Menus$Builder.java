/*
 * Collects column values for one menus row; each setter puts a value into the inherited field a
 * under its column name and returns this so calls chain.
 */
package com.renvalio.app.data;

import com.robotoworks.mechanoid.Mechanoid;
import com.robotoworks.mechanoid.db.AbstractValuesBuilder;

public class RenvaLioContract$Menus$Builder extends AbstractValuesBuilder
{

	/**
	 * Package-private; Menus.newBuilder() creates it bound to the menus content Uri.
	 */
	RenvaLioContract$Menus$Builder()
	{
		super(Mechanoid.a(), RenvaLioContract$Menus.contentUri);
	}

	public RenvaLioContract$Menus$Builder setJeid(long value)
	{
		a.put("jeid", Long.valueOf(value));
		return this;
	}

	public RenvaLioContract$Menus$Builder setRestaurantJeid(long value)
	{
		a.put("restaurant_jeid", Long.valueOf(value));
		return this;
	}

	public RenvaLioContract$Menus$Builder setTitle(String value)
	{
		a.put("title", value);
		return this;
	}

	/**
	 * The three delivery columns are stored as given; the builder does not choose between the
	 * above and below costs by the threshold amount.
	 */
	public RenvaLioContract$Menus$Builder setDeliveryCostAboveThreshold(double value)
	{
		a.put("delivery_cost_above_threshold", Double.valueOf(value));
		return this;
	}

	public RenvaLioContract$Menus$Builder setDeliveryCostBelowThreshold(double value)
	{
		a.put("delivery_cost_below_threshold", Double.valueOf(value));
		return this;
	}

	public RenvaLioContract$Menus$Builder setDeliveryThresholdOrderAmount(double value)
	{
		a.put("delivery_threshold_order_amount", Double.valueOf(value));
		return this;
	}

	/**
	 * setDelivery writes the is_delivery column as a Boolean.
	 */
	public RenvaLioContract$Menus$Builder setDelivery(boolean value)
	{
		a.put("is_delivery", Boolean.valueOf(value));
		return this;
	}

	public RenvaLioContract$Menus$Builder setDescription(String value)
	{
		a.put("description", value);
		return this;
	}

	/**
	 * The menutype_jeid, name and description columns are stored on the menu row itself, next to
	 * its own description.
	 */
	public RenvaLioContract$Menus$Builder setMenutypeJeid(long value)
	{
		a.put("menutype_jeid", Long.valueOf(value));
		return this;
	}

	public RenvaLioContract$Menus$Builder setMenutypeName(String value)
	{
		a.put("menutype_name", value);
		return this;
	}

	public RenvaLioContract$Menus$Builder setMenutypeDescription(String value)
	{
		a.put("menutype_description", value);
		return this;
	}
}
