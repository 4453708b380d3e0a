/*
 * Describes the basket_items table: its content Uri, per-row Uris, a deleteAll through
 * Mechanoid.b(), and a builder factory.
 */
package com.renvalio.app.data;

import android.net.Uri;
import android.provider.BaseColumns;

import com.robotoworks.mechanoid.Mechanoid;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class RenvaLioContract$BasketItems
	implements BaseColumns
{

	public static final Uri contentUri = RenvaLioContract.baseContentUri.buildUpon().appendPath("basket_items").build();
	static final Set<Uri> notifyUris;

	/**
	 * Appends the id as a path segment, so id 42 yields the basket_items Uri followed by /42.
	 */
	public static Uri buildItemUri(long _id)
	{
		return contentUri.buildUpon().appendPath(String.valueOf(_id)).build();
	}

	public static int deleteAll()
	{
		return Mechanoid.b().delete(contentUri, null, null);
	}

	public static RenvaLioContract$BasketItems$Builder newBuilder()
	{
		return new RenvaLioContract$BasketItems$Builder();
	}

	/**
	 * Lists OrderSummary, ProductsInBasket and RestaurantsAndBasket as the three notify Uris for
	 * this table.
	 */
	static 
	{
		HashSet hashset = new HashSet();
		hashset.add(RenvaLioContract$OrderSummary.contentUri);
		hashset.add(RenvaLioContract$ProductsInBasket.CONTENT_URI);
		hashset.add(RenvaLioContract$RestaurantsAndBasket.CONTENT_URI);
		notifyUris = Collections.unmodifiableSet(hashset);
	}
}
