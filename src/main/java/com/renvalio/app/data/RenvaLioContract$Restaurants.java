/*
 * Exposes the restaurants content URI, a deleteAll over it and a builder factory. Its notify set
 * holds the restaurants_and_basket URI as its single entry, fixed when the class loads.
 */
package com.renvalio.app.data;

import android.net.Uri;
import android.provider.BaseColumns;

import com.robotoworks.mechanoid.Mechanoid;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class RenvaLioContract$Restaurants implements BaseColumns {
    public static final Uri CONTENT_URI = RenvaLioContract.baseContentUri.buildUpon().appendPath("restaurants").build();

    static final Set<Uri> NOTIFY_URIS;

    static {
        Set<Uri> mutableNotifies = new HashSet<Uri>();
        mutableNotifies.add(RenvaLioContract$RestaurantsAndBasket.CONTENT_URI);
        NOTIFY_URIS = Collections.unmodifiableSet(mutableNotifies);
    }

    public static int deleteAll(){
        return Mechanoid.b().delete(RenvaLioContract$Restaurants.CONTENT_URI, null, null);
    }

    public static RenvaLioContract$Restaurants$Builder newBuilder(){
        return new RenvaLioContract$Restaurants$Builder();
    }
}
