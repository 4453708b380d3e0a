/*
 * Collects product-category values. Each chained setter passes a fixed key and its argument to the
 * inherited a.put and returns this builder, and the base constructor receives the
 * product-categories content URI. From outside the package,
 * RenvaLioContract$ProductCategories.newBuilder() is the way in.
 */
package com.renvalio.app.data;

import com.robotoworks.mechanoid.Mechanoid;
import com.robotoworks.mechanoid.db.AbstractValuesBuilder;

public class RenvaLioContract$ProductCategories$Builder extends AbstractValuesBuilder {
	RenvaLioContract$ProductCategories$Builder() {
		super(Mechanoid.a(), RenvaLioContract$ProductCategories.contentUri);
		
	}

	public RenvaLioContract$ProductCategories$Builder setJeid(long value) {
		a.put("jeid", value);
		return this;
	}

	public RenvaLioContract$ProductCategories$Builder setRestaurantJeid(long value) {
		a.put("restaurant_jeid", value);
		return this;
	}

	public RenvaLioContract$ProductCategories$Builder setMenuJeid(long value) {
		a.put("menu_jeid", value);
		return this;
	}

	public RenvaLioContract$ProductCategories$Builder setName(String value) {
		a.put("name", value);
		return this;
	}

	/**
	 * The sort order is a long, and this builder does not enforce uniqueness or any ordering.
	 */
	public RenvaLioContract$ProductCategories$Builder setSortOrder(long value) {
		a.put("sort_order", value);
		return this;
	}

	public RenvaLioContract$ProductCategories$Builder setHasBogofOffer(boolean value) {
		a.put("has_bogof_offer", value);
		return this;
	}

	public RenvaLioContract$ProductCategories$Builder setNotes(String value) {
		a.put("notes", value);
		return this;
	}
}
