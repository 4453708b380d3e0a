/*
 * Builds order values with chained setters: each call passes a fixed key and the argument to the
 * inherited a.put, then returns this builder so further setters can follow. The superclass
 * receives the orders content URI, which ties every builder to that endpoint. The constructor is
 * package-private, so callers obtain a builder through RenvaLioContract$Orders.newBuilder().
 */
package com.renvalio.app.data;

import com.robotoworks.mechanoid.Mechanoid;
import com.robotoworks.mechanoid.db.AbstractValuesBuilder;

public class RenvaLioContract$Orders$Builder extends AbstractValuesBuilder {
	RenvaLioContract$Orders$Builder() {
		super(Mechanoid.a(), RenvaLioContract$Orders.contentUri);
		
	}

	public RenvaLioContract$Orders$Builder setRestaurantJeid(long value) {
		a.put("restaurant_jeid", value);
		return this;
	}

	public RenvaLioContract$Orders$Builder setRestaurantName(String value) {
		a.put("restaurant_name", value);
		return this;
	}

	public RenvaLioContract$Orders$Builder setRestaurantAddress(String value) {
		a.put("restaurant_address", value);
		return this;
	}

	public RenvaLioContract$Orders$Builder setRestaurantCity(String value) {
		a.put("restaurant_city", value);
		return this;
	}

	public RenvaLioContract$Orders$Builder setRestaurantPostcode(String value) {
		a.put("restaurant_postcode", value);
		return this;
	}

	public RenvaLioContract$Orders$Builder setRestaurantLogoStandardResUrl(String value) {
		a.put("restaurant_logo_standard_res_url", value);
		return this;
	}

	public RenvaLioContract$Orders$Builder setMenuJeid(long value) {
		a.put("menu_jeid", value);
		return this;
	}

	public RenvaLioContract$Orders$Builder setDelivery(boolean value) {
		a.put("is_delivery", value);
		return this;
	}

	public RenvaLioContract$Orders$Builder setBasketJeid(String value) {
		a.put("basket_jeid", value);
		return this;
	}

	/**
	 * The order number is stored as a String exactly as passed, with no parsing or format check.
	 */
	public RenvaLioContract$Orders$Builder setOrderNumber(String value) {
		a.put("order_number", value);
		return this;
	}

	/**
	 * The estimated delivery time is a String, not a numeric time, and is stored without
	 * validation.
	 */
	public RenvaLioContract$Orders$Builder setEstimatedDeliveryTime(String value) {
		a.put("estimated_delivery_time", value);
		return this;
	}

	/**
	 * The total is kept as a double as given, and this setter does no rounding.
	 */
	public RenvaLioContract$Orders$Builder setTotal(double value) {
		a.put("total", value);
		return this;
	}

	/**
	 * Takes a long. Nothing here fixes its unit or checks its range.
	 */
	public RenvaLioContract$Orders$Builder setCreated(long value) {
		a.put("created", value);
		return this;
	}

	public RenvaLioContract$Orders$Builder setQuantity(long value) {
		a.put("quantity", value);
		return this;
	}

	public RenvaLioContract$Orders$Builder setRestaurantPhone(String value) {
		a.put("restaurant_phone", value);
		return this;
	}
}
