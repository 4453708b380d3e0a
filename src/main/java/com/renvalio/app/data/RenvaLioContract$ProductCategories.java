/*
 * Defines the product-categories content URI, a builder factory, a bulk delete, and a set that
 * names the categories-with-count URI as linked to this one.
 */
package com.renvalio.app.data;

import android.net.Uri;
import android.provider.BaseColumns;

import com.robotoworks.mechanoid.Mechanoid;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class RenvaLioContract$ProductCategories implements BaseColumns {
	public static final Uri contentUri = RenvaLioContract.baseContentUri.buildUpon().appendPath("product_categories").build();

	/**
	 * Set once in the static block and holds only the categories-with-count URI. The wrapper makes
	 * any later modification throw.
	 */
	static final Set<Uri> notifyUris;

	static {
		Set<Uri> uris = new HashSet<Uri>();
		uris.add(com.renvalio.app.data.RenvaLioContract$ProductCategoriesWithCount.contentUri);
		notifyUris = Collections.unmodifiableSet(uris);
	}

	/**
	 * Passes this URI with a null selection and null arguments to delete, and returns the
	 * resulting int as is.
	 */
	public static int deleteAll() {
		return Mechanoid.b().delete(RenvaLioContract$ProductCategories.contentUri, null, null);

	}

	public static RenvaLioContract$ProductCategories$Builder newBuilder() {
		return new RenvaLioContract$ProductCategories$Builder();
	}
}
