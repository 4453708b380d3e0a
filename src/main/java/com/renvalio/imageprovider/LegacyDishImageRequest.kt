/*
 * Older dish image lookup keyed by restaurant id and dish seo name, with optional dimensions, a
 * rounded-corner flag and an optional target view.
 */
package com.renvalio.imageprovider

import android.widget.ImageView
import com.renvalio.transformationsprovider.DimensionFixed

data class LegacyDishImageRequest(
        val target: ImageView? = null,
        val restaurantId: String,
        val dishSeoName: String,
        val dimensions: DimensionFixed? = null,
        val roundedCorners: Boolean
) : ImageRequest(target)
