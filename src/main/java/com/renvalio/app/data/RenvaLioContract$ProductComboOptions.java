/*
 * Exposes the combo-options content URI, a builder factory, an empty unmodifiable notify set, and
 * deleteAll, which passes a null selection and null arguments and returns the delete call's int.
 */
package com.renvalio.app.data;

import android.net.Uri;
import android.provider.BaseColumns;

import com.robotoworks.mechanoid.Mechanoid;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class RenvaLioContract$ProductComboOptions implements BaseColumns {
	public static final Uri contentUri = RenvaLioContract.baseContentUri.buildUpon().appendPath("product_combo_options").build();

	/**
	 * Empty, so nothing else is listed for this endpoint.
	 */
	static final Set<Uri> notifyUris = Collections.unmodifiableSet(new HashSet<Uri>(

	));

	public static int deleteAll() {
		return Mechanoid.b().delete(RenvaLioContract$ProductComboOptions.contentUri, null, null);

	}

	public static RenvaLioContract$ProductComboOptions$Builder newBuilder() {
		return new RenvaLioContract$ProductComboOptions$Builder();
	}
}
