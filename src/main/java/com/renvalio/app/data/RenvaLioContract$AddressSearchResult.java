/*
 * Describes the address_search_result table: its content Uri under the contract's base Uri, a
 * deleteAll that calls delete on Mechanoid.b() with no selection and returns its count, and a
 * builder factory.
 */
package com.renvalio.app.data;

import android.net.Uri;
import android.provider.BaseColumns;

import com.robotoworks.mechanoid.Mechanoid;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class RenvaLioContract$AddressSearchResult
	implements BaseColumns
{

	public static final Uri contentUri = RenvaLioContract.baseContentUri.buildUpon().appendPath("address_search_result").build();
	static final Set<Uri> notifyUris;

	public static int deleteAll()
	{
		return Mechanoid.b().delete(contentUri, null, null);
	}

	public static RenvaLioContract$AddressSearchResult$Builder newBuilder()
	{
		return new RenvaLioContract$AddressSearchResult$Builder();
	}

	/**
	 * Left empty and unmodifiable, so the contract's notify map lists no extra Uris for this
	 * table.
	 */
	static 
	{
		HashSet hashset = new HashSet();
		notifyUris = Collections.unmodifiableSet(hashset);
	}
}
