/*
 * Exposes the recent_location_searches content URI, an empty notify set, a deleteAll over the rows
 * under that URI, and a factory for the matching value builder.
 */
package com.renvalio.app.data;

import android.net.Uri;
import android.provider.BaseColumns;

import com.robotoworks.mechanoid.Mechanoid;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class RenvaLioContract$RecentLocationSearches implements BaseColumns {
    public static final Uri CONTENT_URI = RenvaLioContract.baseContentUri.buildUpon().appendPath("recent_location_searches").build();

    static final Set<Uri> NOTIFY_URIS = Collections.unmodifiableSet(new HashSet<Uri>());

    /**
     * Passes the URI with both filter arguments null and returns the int that the delete call
     * gives back.
     */
    public static int deleteAll(){
        return Mechanoid.b().delete(RenvaLioContract$RecentLocationSearches.CONTENT_URI, null, null);
    }

    public static RenvaLioContract$RecentLocationSearches$Builder newBuilder(){
        return new RenvaLioContract$RecentLocationSearches$Builder();
    }
}
