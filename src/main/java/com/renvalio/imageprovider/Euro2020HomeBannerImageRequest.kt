/*
 * Home banner image lookup keyed by image id, with optional fixed dimensions and an optional
 * target view.
 */
package com.renvalio.imageprovider

import android.widget.ImageView
import com.renvalio.transformationsprovider.DimensionFixed

data class Euro2020HomeBannerImageRequest(
        val target: ImageView? = null,
        val imageId: String,
        val dimensions: DimensionFixed? = null
) : ImageRequest(target)
