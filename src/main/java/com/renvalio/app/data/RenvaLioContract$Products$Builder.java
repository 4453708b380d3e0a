/*
 * Collects product values through chained setters. Each passes one fixed key and its argument to
 * the inherited a.put and returns this builder, so a call chain ends with the same object that was
 * created. The superclass is constructed with the products content URI. The package-private
 * constructor leaves RenvaLioContract$Products.newBuilder() as the entry point from other
 * packages.
 */
package com.renvalio.app.data;

import com.robotoworks.mechanoid.Mechanoid;
import com.robotoworks.mechanoid.db.AbstractValuesBuilder;

public class RenvaLioContract$Products$Builder extends AbstractValuesBuilder {
	RenvaLioContract$Products$Builder() {
		super(Mechanoid.a(), RenvaLioContract$Products.contentUri);
		
	}

	public RenvaLioContract$Products$Builder setJeid(long value) {
		a.put("jeid", value);
		return this;
	}

	public RenvaLioContract$Products$Builder setRestaurantJeid(long value) {
		a.put("restaurant_jeid", value);
		return this;
	}

	public RenvaLioContract$Products$Builder setMenuJeid(long value) {
		a.put("menu_jeid", value);
		return this;
	}

	public RenvaLioContract$Products$Builder setCategoryJeid(long value) {
		a.put("category_jeid", value);
		return this;
	}

	public RenvaLioContract$Products$Builder setName(String value) {
		a.put("name", value);
		return this;
	}

	public RenvaLioContract$Products$Builder setSynonym(String value) {
		a.put("synonym", value);
		return this;
	}

	public RenvaLioContract$Products$Builder setDescription(String value) {
		a.put("description", value);
		return this;
	}

	/**
	 * The price is a double passed through as given, with no rounding or sign check.
	 */
	public RenvaLioContract$Products$Builder setPrice(double value) {
		a.put("price", value);
		return this;
	}

	/**
	 * quantity_in_basket is a long here but a String on the categories-with-count builder.
	 */
	public RenvaLioContract$Products$Builder setQuantityInBasket(long value) {
		a.put("quantity_in_basket", value);
		return this;
	}

	public RenvaLioContract$Products$Builder setHasAccessories(boolean value) {
		a.put("has_accessories", value);
		return this;
	}

	public RenvaLioContract$Products$Builder setHasComboOptions(boolean value) {
		a.put("has_combo_options", value);
		return this;
	}

	public RenvaLioContract$Products$Builder setHasRequiredAccessories(boolean value) {
		a.put("has_required_accessories", value);
		return this;
	}

	public RenvaLioContract$Products$Builder setContainsNuts(boolean value) {
		a.put("contains_nuts", value);
		return this;
	}

	public RenvaLioContract$Products$Builder setIsSpicy(boolean value) {
		a.put("is_spicy", value);
		return this;
	}

	public RenvaLioContract$Products$Builder setIsVegetarian(boolean value) {
		a.put("is_vegetarian", value);
		return this;
	}

	public RenvaLioContract$Products$Builder setIsComplex(boolean value) {
		a.put("is_complex", value);
		return this;
	}

	/**
	 * setIsSynonym and setSynonym write two separate keys, so setting one leaves the other
	 * untouched.
	 */
	public RenvaLioContract$Products$Builder setIsSynonym(boolean value) {
		a.put("is_synonym", value);
		return this;
	}

	/**
	 * The menu number and its code are both Strings, stored without parsing.
	 */
	public RenvaLioContract$Products$Builder setMenuNumber(String value) {
		a.put("menu_number", value);
		return this;
	}

	public RenvaLioContract$Products$Builder setMenuNumberCode(String value) {
		a.put("menu_number_code", value);
		return this;
	}

	public RenvaLioContract$Products$Builder setGroupKey(String value) {
		a.put("group_key", value);
		return this;
	}

	public RenvaLioContract$Products$Builder setMenuSortKey(String value) {
		a.put("menu_sort_key", value);
		return this;
	}

	public RenvaLioContract$Products$Builder setCreated(long value) {
		a.put("created", value);
		return this;
	}

	/**
	 * is_tips also appears on the order-summary builder, where the setter is named setTips.
	 */
	public RenvaLioContract$Products$Builder setIsTips(boolean value) {
		a.put("is_tips", value);
		return this;
	}
}
