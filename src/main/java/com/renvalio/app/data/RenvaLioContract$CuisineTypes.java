/*
 * Describes the cuisine_types table: its content Uri, a deleteAll calling delete on Mechanoid.b()
 * with no selection, and a builder factory.
 */
package com.renvalio.app.data;

import android.net.Uri;
import android.provider.BaseColumns;

import com.robotoworks.mechanoid.Mechanoid;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class RenvaLioContract$CuisineTypes
	implements BaseColumns
{

	public static final Uri contentUri = RenvaLioContract.baseContentUri.buildUpon().appendPath("cuisine_types").build();
	static final Set<Uri> notifyUris;

	public static int deleteAll()
	{
		return Mechanoid.b().delete(contentUri, null, null);
	}

	public static RenvaLioContract$CuisineTypes$Builder newBuilder()
	{
		return new RenvaLioContract$CuisineTypes$Builder();
	}

	/**
	 * Empty unmodifiable set, so the contract's notify map records no extra Uris for
	 * cuisine_types.
	 */
	static 
	{
		HashSet hashset = new HashSet();
		notifyUris = Collections.unmodifiableSet(hashset);
	}
}
