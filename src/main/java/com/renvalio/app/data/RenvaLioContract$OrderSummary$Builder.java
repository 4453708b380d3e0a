/*
 * Collects order-summary values through chained setters, each passing a fixed key string and its
 * argument to the inherited a.put and then returning the same builder. The base class is
 * constructed with the order-summary content URI, which ties the collected values to that
 * endpoint.
 */
package com.renvalio.app.data;

import com.robotoworks.mechanoid.Mechanoid;
import com.robotoworks.mechanoid.db.AbstractValuesBuilder;

public class RenvaLioContract$OrderSummary$Builder extends AbstractValuesBuilder {
	/**
	 * Package-private, so code in other packages obtains a builder through
	 * RenvaLioContract$OrderSummary.newBuilder() rather than calling this constructor.
	 */
	RenvaLioContract$OrderSummary$Builder() {
		super(Mechanoid.a(), RenvaLioContract$OrderSummary.contentUri);
		
	}

	public RenvaLioContract$OrderSummary$Builder setProductJeid(String value) {
		a.put("product_jeid", value);
		return this;
	}

	public RenvaLioContract$OrderSummary$Builder setItemName(String value) {
		a.put("item_name", value);
		return this;
	}

	public RenvaLioContract$OrderSummary$Builder setUnitPrice(double value) {
		a.put("unit_price", value);
		return this;
	}

	public RenvaLioContract$OrderSummary$Builder setQuantity(long value) {
		a.put("quantity", value);
		return this;
	}

	public RenvaLioContract$OrderSummary$Builder setSortKey(String value) {
		a.put("sort_key", value);
		return this;
	}

	public RenvaLioContract$OrderSummary$Builder setDescriptor(String value) {
		a.put("descriptor", value);
		return this;
	}

	public RenvaLioContract$OrderSummary$Builder setTips(boolean value) {
		a.put("is_tips", value);
		return this;
	}
}
