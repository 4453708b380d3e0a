/*
 * Defines the categories-with-count content URI, an empty unmodifiable notify set and a builder
 * factory. Unlike the product-categories class, it defines no deleteAll.
 */
package com.renvalio.app.data;

import android.net.Uri;
import android.provider.BaseColumns;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class RenvaLioContract$ProductCategoriesWithCount implements BaseColumns {
	public static final Uri contentUri = RenvaLioContract.baseContentUri.buildUpon().appendPath("product_categories_with_count").build();

	static final Set<Uri> notifyUris = Collections.unmodifiableSet(new HashSet<Uri>(

	));

	public static RenvaLioContract$ProductCategoriesWithCount$Builder newBuilder() {
		return new RenvaLioContract$ProductCategoriesWithCount$Builder();
	}
}
