/*
 * Carries an optional target view and a cuisine seo name for an image lookup.
 */
package com.renvalio.imageprovider

import android.widget.ImageView

data class CuisineImageRequest(
        val target: ImageView? = null,
        val seoName: String
) : ImageRequest(target)
