/*
 * Defines the content URI for the products_in_basket path and an empty, unmodifiable notify set,
 * and returns a new builder on each newBuilder call.
 */
package com.renvalio.app.data;

import android.net.Uri;
import android.provider.BaseColumns;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class RenvaLioContract$ProductsInBasket implements BaseColumns {
    public static final Uri CONTENT_URI = RenvaLioContract.baseContentUri.buildUpon().appendPath("products_in_basket").build();

    static final Set<Uri> NOTIFY_URIS = Collections.unmodifiableSet(new HashSet<Uri>());

    public static RenvaLioContract$ProductsInBasket$Builder newBuilder(){
        return new RenvaLioContract$ProductsInBasket$Builder();
    }
}
