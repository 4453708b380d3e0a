/*
 * Defines the products content URI, a builder factory, a bulk delete, and a notify set made of
 * three other endpoints' URIs.
 */
package com.renvalio.app.data;

import android.net.Uri;
import android.provider.BaseColumns;

import com.robotoworks.mechanoid.Mechanoid;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class RenvaLioContract$Products implements BaseColumns {
	public static final Uri contentUri = RenvaLioContract.baseContentUri.buildUpon().appendPath("products").build();

	/**
	 * Built in the static block from the order-summary, categories-with-count and
	 * products-in-basket URIs, then wrapped so any later change throws. The products-in-basket URI
	 * is read from the field CONTENT_URI, not contentUri.
	 */
	static final Set<Uri> notifyUris;

	static {
		Set<Uri> uris = new HashSet<Uri>();
		uris.add(com.renvalio.app.data.RenvaLioContract$OrderSummary.contentUri);
		uris.add(com.renvalio.app.data.RenvaLioContract$ProductCategoriesWithCount.contentUri);
		uris.add(com.renvalio.app.data.RenvaLioContract$ProductsInBasket.CONTENT_URI);
		notifyUris = Collections.unmodifiableSet(uris);
	}

	public static int deleteAll() {
		return Mechanoid.b().delete(RenvaLioContract$Products.contentUri, null, null);

	}

	public static RenvaLioContract$Products$Builder newBuilder() {
		return new RenvaLioContract$Products$Builder();
	}
}
