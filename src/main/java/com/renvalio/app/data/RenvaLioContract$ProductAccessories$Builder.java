/*
 * Collects product-accessory values through chained setters, each handing a fixed key and its
 * argument to the inherited a.put and returning this builder. The base constructor receives the
 * product-accessories content URI. Because the constructor is package-private, instances come from
 * RenvaLioContract$ProductAccessories.newBuilder().
 */
package com.renvalio.app.data;

import com.robotoworks.mechanoid.Mechanoid;
import com.robotoworks.mechanoid.db.AbstractValuesBuilder;

public class RenvaLioContract$ProductAccessories$Builder extends AbstractValuesBuilder {
	RenvaLioContract$ProductAccessories$Builder() {
		super(Mechanoid.a(), RenvaLioContract$ProductAccessories.contentUri);
		
	}

	public RenvaLioContract$ProductAccessories$Builder setJeid(long value) {
		a.put("jeid", value);
		return this;
	}

	public RenvaLioContract$ProductAccessories$Builder setRestaurantJeid(long value) {
		a.put("restaurant_jeid", value);
		return this;
	}

	public RenvaLioContract$ProductAccessories$Builder setProductJeid(long value) {
		a.put("product_jeid", value);
		return this;
	}

	public RenvaLioContract$ProductAccessories$Builder setName(String value) {
		a.put("name", value);
		return this;
	}

	/**
	 * The flag is passed through as a boolean. Its key is "required", without the is_ prefix that
	 * flags such as is_delivery use.
	 */
	public RenvaLioContract$ProductAccessories$Builder setRequired(boolean value) {
		a.put("required", value);
		return this;
	}

	public RenvaLioContract$ProductAccessories$Builder setPrice(double value) {
		a.put("price", value);
		return this;
	}

	public RenvaLioContract$ProductAccessories$Builder setSelectionId(long value) {
		a.put("selection_id", value);
		return this;
	}

	public RenvaLioContract$ProductAccessories$Builder setCreated(long value) {
		a.put("created", value);
		return this;
	}
}
