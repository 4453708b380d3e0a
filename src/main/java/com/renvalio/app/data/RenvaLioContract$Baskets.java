/*
 * Describes the baskets table: its content Uri, a deleteAll through delete on Mechanoid.b() with
 * no selection, and a builder factory.
 */
package com.renvalio.app.data;

import android.net.Uri;
import android.provider.BaseColumns;

import com.robotoworks.mechanoid.Mechanoid;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class RenvaLioContract$Baskets
	implements BaseColumns
{

	public static final Uri contentUri = RenvaLioContract.baseContentUri.buildUpon().appendPath("baskets").build();
	static final Set<Uri> notifyUris;

	public static int deleteAll()
	{
		return Mechanoid.b().delete(contentUri, null, null);
	}

	public static RenvaLioContract$Baskets$Builder newBuilder()
	{
		return new RenvaLioContract$Baskets$Builder();
	}

	/**
	 * RestaurantsAndBasket's content Uri is the only notify Uri recorded for this table.
	 */
	static 
	{
		HashSet hashset = new HashSet();
		hashset.add(RenvaLioContract$RestaurantsAndBasket.CONTENT_URI);
		notifyUris = Collections.unmodifiableSet(hashset);
	}
}
