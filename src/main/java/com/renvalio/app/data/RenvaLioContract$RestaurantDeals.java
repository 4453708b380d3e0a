/*
 * Exposes the restaurant_deals content URI, an empty unmodifiable notify set, a deleteAll that
 * clears the rows under that URI and returns the int from the delete call, and a builder factory.
 */
package com.renvalio.app.data;

import android.net.Uri;
import android.provider.BaseColumns;

import com.robotoworks.mechanoid.Mechanoid;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class RenvaLioContract$RestaurantDeals implements BaseColumns {
    public static final Uri CONTENT_URI = RenvaLioContract.baseContentUri.buildUpon().appendPath("restaurant_deals").build();

    static final Set<Uri> NOTIFY_URIS = Collections.unmodifiableSet(new HashSet<Uri>());

    public static int deleteAll(){
        return Mechanoid.b().delete(RenvaLioContract$RestaurantDeals.CONTENT_URI, null, null);
    }

    public static RenvaLioContract$RestaurantDeals$Builder newBuilder(){
        return new RenvaLioContract$RestaurantDeals$Builder();
    }
}
