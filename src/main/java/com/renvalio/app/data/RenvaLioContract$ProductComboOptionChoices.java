/*
 * Defines the combo-option-choices content URI with a builder factory, a bulk delete and an empty
 * unmodifiable notify set.
 */
package com.renvalio.app.data;

import android.net.Uri;
import android.provider.BaseColumns;

import com.robotoworks.mechanoid.Mechanoid;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class RenvaLioContract$ProductComboOptionChoices implements BaseColumns {
	public static final Uri contentUri = RenvaLioContract.baseContentUri.buildUpon().appendPath("product_combo_option_choices").build();

	static final Set<Uri> notifyUris = Collections.unmodifiableSet(new HashSet<Uri>(

	));

	/**
	 * Calls delete on this URI with a null selection and null arguments, and returns the resulting
	 * int unchanged.
	 */
	public static int deleteAll() {
		return Mechanoid.b().delete(RenvaLioContract$ProductComboOptionChoices.contentUri, null, null);

	}

	public static RenvaLioContract$ProductComboOptionChoices$Builder newBuilder() {
		return new RenvaLioContract$ProductComboOptionChoices$Builder();
	}
}
