/*
 * Exposes the recently_viewed_restaurants content URI, a deleteAll and a builder factory. Unlike
 * the tables with empty notify sets, its notify set holds the restaurants_and_basket URI as its
 * one entry.
 */
package com.renvalio.app.data;

import android.net.Uri;
import android.provider.BaseColumns;

import com.robotoworks.mechanoid.Mechanoid;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class RenvaLioContract$RecentlyViewedRestaurants implements BaseColumns {
    public static final Uri CONTENT_URI = RenvaLioContract.baseContentUri.buildUpon().appendPath("recently_viewed_restaurants").build();

    static final Set<Uri> NOTIFY_URIS;

    static {
        Set<Uri> mutableNotifies = new HashSet<Uri>();
        mutableNotifies.add(RenvaLioContract$RestaurantsAndBasket.CONTENT_URI);
        NOTIFY_URIS = Collections.unmodifiableSet(mutableNotifies);
    }

    public static int deleteAll(){
        return Mechanoid.b().delete(RenvaLioContract$RecentlyViewedRestaurants.CONTENT_URI, null, null);
    }

    public static RenvaLioContract$RecentlyViewedRestaurants$Builder newBuilder(){
        return new RenvaLioContract$RecentlyViewedRestaurants$Builder();
    }
}
