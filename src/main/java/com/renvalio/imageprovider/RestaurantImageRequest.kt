package com.renvalio.imageprovider

import android.widget.ImageView
import com.renvalio.transformationsprovider.DimensionFixed

/**
 * restaurantId picks one of the cuisine's fallback images; target is dereferenced with !!.
 */
data class RestaurantImageRequest(
        val target: ImageView? = null,
        val restaurantId: Long,
        val primaryCuisine: String,
        val dimensions: DimensionFixed? = null
) : ImageRequest(target)
