/*
 * Exposes the restaurants_and_basket content URI, an empty notify set and a builder factory.
 * Restaurants and RecentlyViewedRestaurants list this URI in their own notify sets.
 */
package com.renvalio.app.data;

import android.net.Uri;
import android.provider.BaseColumns;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class RenvaLioContract$RestaurantsAndBasket implements BaseColumns {
    public static final Uri CONTENT_URI = RenvaLioContract.baseContentUri.buildUpon().appendPath("restaurants_and_basket").build();

    static final Set<Uri> NOTIFY_URIS = Collections.unmodifiableSet(new HashSet<Uri>());


    public static RenvaLioContract$RestaurantsAndBasket$Builder newBuilder(){
        return new RenvaLioContract$RestaurantsAndBasket$Builder();
    }
}
