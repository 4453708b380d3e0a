/*
 * Defines the product-accessories content URI, a builder factory and a bulk delete for it, plus a
 * set that links one other URI to this endpoint.
 */
package com.renvalio.app.data;

import android.net.Uri;
import android.provider.BaseColumns;

import com.robotoworks.mechanoid.Mechanoid;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class RenvaLioContract$ProductAccessories implements BaseColumns {
	public static final Uri contentUri = RenvaLioContract.baseContentUri.buildUpon().appendPath("product_accessories").build();

	/**
	 * Assigned once in the static block below and holds only the accessory-types URI. The
	 * unmodifiable wrapper makes any later add or remove call throw.
	 */
	static final Set<Uri> notifyUris;

	static {
		Set<Uri> uris = new HashSet<Uri>();
		uris.add(com.renvalio.app.data.RenvaLioContract$ProductAccessoryTypes.contentUri);
		notifyUris = Collections.unmodifiableSet(uris);
	}

	public static int deleteAll() {
		return Mechanoid.b().delete(RenvaLioContract$ProductAccessories.contentUri, null, null);

	}

	public static RenvaLioContract$ProductAccessories$Builder newBuilder() {
		return new RenvaLioContract$ProductAccessories$Builder();
	}
}
