/*
 * Builds values for the categories-with-count endpoint using the same seven keys as the
 * product-categories builder plus quantity_in_basket. Each setter passes its key and argument to
 * the inherited a.put and returns this builder for chaining.
 */
package com.renvalio.app.data;

import com.robotoworks.mechanoid.Mechanoid;
import com.robotoworks.mechanoid.db.AbstractValuesBuilder;

public class RenvaLioContract$ProductCategoriesWithCount$Builder extends AbstractValuesBuilder {
	RenvaLioContract$ProductCategoriesWithCount$Builder() {
		super(Mechanoid.a(), RenvaLioContract$ProductCategoriesWithCount.contentUri);
		
	}

	public RenvaLioContract$ProductCategoriesWithCount$Builder setJeid(long value) {
		a.put("jeid", value);
		return this;
	}

	public RenvaLioContract$ProductCategoriesWithCount$Builder setRestaurantJeid(long value) {
		a.put("restaurant_jeid", value);
		return this;
	}

	public RenvaLioContract$ProductCategoriesWithCount$Builder setMenuJeid(long value) {
		a.put("menu_jeid", value);
		return this;
	}

	public RenvaLioContract$ProductCategoriesWithCount$Builder setName(String value) {
		a.put("name", value);
		return this;
	}

	public RenvaLioContract$ProductCategoriesWithCount$Builder setSortOrder(long value) {
		a.put("sort_order", value);
		return this;
	}

	public RenvaLioContract$ProductCategoriesWithCount$Builder setHasBogofOffer(boolean value) {
		a.put("has_bogof_offer", value);
		return this;
	}

	public RenvaLioContract$ProductCategoriesWithCount$Builder setNotes(String value) {
		a.put("notes", value);
		return this;
	}

	/**
	 * The products builder's setQuantityInBasket takes a long, but this one takes a String and
	 * stores it as given.
	 */
	public RenvaLioContract$ProductCategoriesWithCount$Builder setQuantityInBasket(String value) {
		a.put("quantity_in_basket", value);
		return this;
	}
}
