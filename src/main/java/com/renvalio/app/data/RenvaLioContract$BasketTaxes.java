/*
 * Describes the basket_taxes table: its content Uri, a deleteAll that calls delete on
 * Mechanoid.b() with no selection, and a builder factory.
 */
package com.renvalio.app.data;

import android.net.Uri;
import android.provider.BaseColumns;

import com.robotoworks.mechanoid.Mechanoid;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class RenvaLioContract$BasketTaxes
	implements BaseColumns
{

	public static final Uri contentUri = RenvaLioContract.baseContentUri.buildUpon().appendPath("basket_taxes").build();
	static final Set<Uri> notifyUris;

	public static int deleteAll()
	{
		return Mechanoid.b().delete(contentUri, null, null);
	}

	public static RenvaLioContract$BasketTaxes$Builder newBuilder()
	{
		return new RenvaLioContract$BasketTaxes$Builder();
	}

	/**
	 * Empty unmodifiable set: the notify map gives this table no extra Uris.
	 */
	static 
	{
		HashSet hashset = new HashSet();
		notifyUris = Collections.unmodifiableSet(hashset);
	}
}
