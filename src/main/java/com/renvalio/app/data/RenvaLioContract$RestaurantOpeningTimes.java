/*
 * Exposes the restaurant_opening_times content URI, an empty notify set, a deleteAll that passes
 * only that URI with null filter arguments, and a factory that returns a new builder on each call.
 */
package com.renvalio.app.data;

import android.net.Uri;
import android.provider.BaseColumns;

import com.robotoworks.mechanoid.Mechanoid;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class RenvaLioContract$RestaurantOpeningTimes implements BaseColumns {
    public static final Uri CONTENT_URI = RenvaLioContract.baseContentUri.buildUpon().appendPath("restaurant_opening_times").build();

    static final Set<Uri> NOTIFY_URIS = Collections.unmodifiableSet(new HashSet<Uri>());

    public static int deleteAll(){
        return Mechanoid.b().delete(RenvaLioContract$RestaurantOpeningTimes.CONTENT_URI, null, null);
    }

    public static RenvaLioContract$RestaurantOpeningTimes$Builder newBuilder(){
        return new RenvaLioContract$RestaurantOpeningTimes$Builder();
    }
}
