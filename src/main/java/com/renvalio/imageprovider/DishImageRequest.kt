/*
 * Dish image lookup by URL template, with optional fixed dimensions, a rounded-corner flag and an
 * optional target view.
 */
package com.renvalio.imageprovider

import android.widget.ImageView
import com.renvalio.transformationsprovider.DimensionFixed

data class DishImageRequest(
        val target: ImageView? = null,
        val urlTemplate: String,
        val dimensions: DimensionFixed? = null,
        val roundedCorners: Boolean
) : ImageRequest(target)
