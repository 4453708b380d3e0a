/*
 * Collects values for combo-option choices with chained setters, each passing a fixed key and its
 * argument to the inherited a.put and returning this builder. The superclass is given the
 * combo-option-choices content URI. Because the constructor is package-private, callers go through
 * RenvaLioContract$ProductComboOptionChoices.newBuilder().
 */
package com.renvalio.app.data;

import com.robotoworks.mechanoid.Mechanoid;
import com.robotoworks.mechanoid.db.AbstractValuesBuilder;

public class RenvaLioContract$ProductComboOptionChoices$Builder extends AbstractValuesBuilder {
	RenvaLioContract$ProductComboOptionChoices$Builder() {
		super(Mechanoid.a(), RenvaLioContract$ProductComboOptionChoices.contentUri);
		
	}

	public RenvaLioContract$ProductComboOptionChoices$Builder setDisplayRank(long value) {
		a.put("display_rank", value);
		return this;
	}

	public RenvaLioContract$ProductComboOptionChoices$Builder setRestaurantJeid(long value) {
		a.put("restaurant_jeid", value);
		return this;
	}

	public RenvaLioContract$ProductComboOptionChoices$Builder setProductJeid(long value) {
		a.put("product_jeid", value);
		return this;
	}

	/**
	 * Like the other *_jeid setters, this takes a long and passes it through with no check that
	 * any row carries that value.
	 */
	public RenvaLioContract$ProductComboOptionChoices$Builder setOptionJeid(long value) {
		a.put("option_jeid", value);
		return this;
	}

	public RenvaLioContract$ProductComboOptionChoices$Builder setName(String value) {
		a.put("name", value);
		return this;
	}

	public RenvaLioContract$ProductComboOptionChoices$Builder setDescription(String value) {
		a.put("description", value);
		return this;
	}

	public RenvaLioContract$ProductComboOptionChoices$Builder setHasAccessories(boolean value) {
		a.put("has_accessories", value);
		return this;
	}

	public RenvaLioContract$ProductComboOptionChoices$Builder setHasRequiredAccessories(boolean value) {
		a.put("has_required_accessories", value);
		return this;
	}

	/**
	 * The three diet flags here take booleans, whereas the products-in-basket builder takes
	 * Strings for contains_nuts, is_spicy and is_vegetarian.
	 */
	public RenvaLioContract$ProductComboOptionChoices$Builder setContainsNuts(boolean value) {
		a.put("contains_nuts", value);
		return this;
	}

	public RenvaLioContract$ProductComboOptionChoices$Builder setIsSpicy(boolean value) {
		a.put("is_spicy", value);
		return this;
	}

	public RenvaLioContract$ProductComboOptionChoices$Builder setIsVegetarian(boolean value) {
		a.put("is_vegetarian", value);
		return this;
	}

	public RenvaLioContract$ProductComboOptionChoices$Builder setCreated(long value) {
		a.put("created", value);
		return this;
	}
}
