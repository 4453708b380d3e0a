/*
 * Lookup for the offers image shown when there are no cards, keyed by image id, with an optional
 * target view.
 */
package com.renvalio.imageprovider

import android.widget.ImageView

data class OffersNoCardsImageRequest(
        val target: ImageView? = null,
        val imageId: String
) : ImageRequest(target)
