/*
 * Describes the basket_item_mealparts table: its content Uri, a deleteAll calling delete on
 * Mechanoid.b() with null selection, and a factory for its builder.
 */
package com.renvalio.app.data;

import android.net.Uri;
import android.provider.BaseColumns;

import com.robotoworks.mechanoid.Mechanoid;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class RenvaLioContract$BasketItemMealparts
	implements BaseColumns
{

	public static final Uri contentUri = RenvaLioContract.baseContentUri.buildUpon().appendPath("basket_item_mealparts").build();
	static final Set<Uri> notifyUris;

	public static int deleteAll()
	{
		return Mechanoid.b().delete(contentUri, null, null);
	}

	public static RenvaLioContract$BasketItemMealparts$Builder newBuilder()
	{
		return new RenvaLioContract$BasketItemMealparts$Builder();
	}

	/**
	 * OrderSummary's content Uri is the single entry, so this table's notify set matches that of
	 * basket_item_accessories.
	 */
	static 
	{
		HashSet hashset = new HashSet();
		hashset.add(RenvaLioContract$OrderSummary.contentUri);
		notifyUris = Collections.unmodifiableSet(hashset);
	}
}
