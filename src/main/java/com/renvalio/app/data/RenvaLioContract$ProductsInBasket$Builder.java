/*
 * Collects values for the products-in-basket endpoint through chained setters, each passing a
 * fixed key and its argument to the inherited a.put and returning this builder. The base
 * constructor receives RenvaLioContract$ProductsInBasket.CONTENT_URI, the upper-case field, where
 * the sibling builders read contentUri.
 */
package com.renvalio.app.data;

import com.robotoworks.mechanoid.Mechanoid;
import com.robotoworks.mechanoid.db.AbstractValuesBuilder;

public class RenvaLioContract$ProductsInBasket$Builder extends AbstractValuesBuilder {
	RenvaLioContract$ProductsInBasket$Builder() {
		super(Mechanoid.a(), RenvaLioContract$ProductsInBasket.CONTENT_URI);
		
	}

	public RenvaLioContract$ProductsInBasket$Builder setRestaurantJeid(long value) {
		a.put("restaurant_jeid", value);
		return this;
	}

	public RenvaLioContract$ProductsInBasket$Builder setMenuJeid(long value) {
		a.put("menu_jeid", value);
		return this;
	}

	public RenvaLioContract$ProductsInBasket$Builder setCategoryJeid(long value) {
		a.put("category_jeid", value);
		return this;
	}

	/**
	 * Here product_jeid is a long, while the order-summary builder takes it as a String.
	 */
	public RenvaLioContract$ProductsInBasket$Builder setProductJeid(long value) {
		a.put("product_jeid", value);
		return this;
	}

	public RenvaLioContract$ProductsInBasket$Builder setGroupKey(String value) {
		a.put("group_key", value);
		return this;
	}

	public RenvaLioContract$ProductsInBasket$Builder setName(String value) {
		a.put("name", value);
		return this;
	}

	public RenvaLioContract$ProductsInBasket$Builder setDescription(String value) {
		a.put("description", value);
		return this;
	}

	public RenvaLioContract$ProductsInBasket$Builder setPrice(double value) {
		a.put("price", value);
		return this;
	}

	public RenvaLioContract$ProductsInBasket$Builder setIsComplex(boolean value) {
		a.put("is_complex", value);
		return this;
	}

	/**
	 * In this builder has_synonyms, contains_nuts, is_spicy and is_vegetarian all take Strings,
	 * although the products builder takes booleans for the last three. Values are stored exactly
	 * as passed.
	 */
	public RenvaLioContract$ProductsInBasket$Builder setHasSynonyms(String value) {
		a.put("has_synonyms", value);
		return this;
	}

	public RenvaLioContract$ProductsInBasket$Builder setContainsNuts(String value) {
		a.put("contains_nuts", value);
		return this;
	}

	public RenvaLioContract$ProductsInBasket$Builder setIsSpicy(String value) {
		a.put("is_spicy", value);
		return this;
	}

	public RenvaLioContract$ProductsInBasket$Builder setIsVegetarian(String value) {
		a.put("is_vegetarian", value);
		return this;
	}

	public RenvaLioContract$ProductsInBasket$Builder setQuantity(long value) {
		a.put("quantity", value);
		return this;
	}

	/**
	 * result and status are plain longs, and nothing here limits them to particular values.
	 */
	public RenvaLioContract$ProductsInBasket$Builder setResult(long value) {
		a.put("result", value);
		return this;
	}

	public RenvaLioContract$ProductsInBasket$Builder setStatus(long value) {
		a.put("status", value);
		return this;
	}

	public RenvaLioContract$ProductsInBasket$Builder setMenuSortKey(String value) {
		a.put("menu_sort_key", value);
		return this;
	}

	/**
	 * descriptor also appears on the order-summary builder, where it is likewise a String.
	 */
	public RenvaLioContract$ProductsInBasket$Builder setDescriptor(String value) {
		a.put("descriptor", value);
		return this;
	}
}
