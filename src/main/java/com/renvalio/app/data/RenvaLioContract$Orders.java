/*
 * Exposes the orders content URI, built from the shared base URI plus the segment "orders",
 * together with a builder factory and a bulk delete.
 */
package com.renvalio.app.data;

import android.net.Uri;
import android.provider.BaseColumns;

import com.robotoworks.mechanoid.Mechanoid;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class RenvaLioContract$Orders implements BaseColumns {
	public static final Uri contentUri = RenvaLioContract.baseContentUri.buildUpon().appendPath("orders").build();

	static final Set<Uri> notifyUris = Collections.unmodifiableSet(new HashSet<Uri>(

	));

	/**
	 * Calls delete on this URI with a null selection and null selection arguments, and returns the
	 * int that call gives back unchanged.
	 */
	public static int deleteAll() {
		return Mechanoid.b().delete(RenvaLioContract$Orders.contentUri, null, null);

	}

	public static RenvaLioContract$Orders$Builder newBuilder() {
		return new RenvaLioContract$Orders$Builder();
	}
}
