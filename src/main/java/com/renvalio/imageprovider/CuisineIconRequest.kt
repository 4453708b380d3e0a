/*
 * Cuisine icon request keyed by seoName; the optional target view goes to ImageRequest.
 */
package com.renvalio.imageprovider

import android.widget.ImageView

data class CuisineIconRequest(
    val target: ImageView? = null,
    val seoName: String
) : ImageRequest(target)
