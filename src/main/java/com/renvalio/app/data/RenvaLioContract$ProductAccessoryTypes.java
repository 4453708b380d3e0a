/*
 * Holds only the product-accessory-types content URI and an empty unmodifiable set. No builder or
 * delete helper is defined here, and unlike its siblings the class does not implement BaseColumns.
 */
package com.renvalio.app.data;

import android.net.Uri;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class RenvaLioContract$ProductAccessoryTypes {
	public static final Uri contentUri = RenvaLioContract.baseContentUri.buildUpon().appendPath("product_accessory_types").build();

	static final Set<Uri> notifyUris = Collections.unmodifiableSet(new HashSet<Uri>(

	));
}
