/*
 * Builds combo-option values. Five chained setters each pass a fixed key and value to the
 * inherited a.put and return this builder, and the base constructor receives the combo-options
 * content URI.
 */
package com.renvalio.app.data;

import com.robotoworks.mechanoid.Mechanoid;
import com.robotoworks.mechanoid.db.AbstractValuesBuilder;

public class RenvaLioContract$ProductComboOptions$Builder extends AbstractValuesBuilder {
	RenvaLioContract$ProductComboOptions$Builder() {
		super(Mechanoid.a(), RenvaLioContract$ProductComboOptions.contentUri);
		
	}

	public RenvaLioContract$ProductComboOptions$Builder setRestaurantJeid(long value) {
		a.put("restaurant_jeid", value);
		return this;
	}

	public RenvaLioContract$ProductComboOptions$Builder setProductJeid(long value) {
		a.put("product_jeid", value);
		return this;
	}

	/**
	 * The key is has_accessory, singular, whereas the choices and products builders use
	 * has_accessories.
	 */
	public RenvaLioContract$ProductComboOptions$Builder setHasAccessory(boolean value) {
		a.put("has_accessory", value);
		return this;
	}

	public RenvaLioContract$ProductComboOptions$Builder setDisplayRank(long value) {
		a.put("display_rank", value);
		return this;
	}

	public RenvaLioContract$ProductComboOptions$Builder setCreated(long value) {
		a.put("created", value);
		return this;
	}
}
