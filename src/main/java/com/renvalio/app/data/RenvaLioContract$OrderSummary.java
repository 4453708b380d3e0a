/*
 * Defines the order-summary content URI by appending one path segment to the shared base URI, and
 * hands out builders bound to that URI.
 */
package com.renvalio.app.data;

import android.net.Uri;
import android.provider.BaseColumns;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class RenvaLioContract$OrderSummary implements BaseColumns {
	public static final Uri contentUri = RenvaLioContract.baseContentUri.buildUpon().appendPath("order_summary").build();

	/**
	 * Empty and unmodifiable, so no other URIs are listed for this endpoint.
	 */
	static final Set<Uri> notifyUris = Collections.unmodifiableSet(new HashSet<Uri>(

	));

	public static RenvaLioContract$OrderSummary$Builder newBuilder() {
		return new RenvaLioContract$OrderSummary$Builder();
	}
}
