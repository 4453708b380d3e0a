/*
 * Builds an image transformation string sized to a view and hands it to a callback. Fixed
 * dimensions are used as given. Otherwise the view's content size, with padding removed, is
 * rounded up to a multiple of 100 and clamped to the limits. A view with no size yet defers the
 * callback until just before its first draw.
 */
package com.renvalio.transformationsprovider

import android.view.View
import android.widget.ImageView
import androidx.core.view.doOnPreDraw
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.min

class CloudinaryTransformationsProvider @Inject constructor() {

    /**
     * Throws for an ImageView with adjustViewBounds on, before any size is read.
     */
    private fun validateView(view: View) {
        if (view is ImageView && view.adjustViewBounds) {
            throw IllegalArgumentException("Cannot use responsive transformations with AdjustViewBounds")
        }
    }

    internal fun generateFromView(
        view: View,
        dimensionLimits: DimensionLimits,
        transformations: Transformations
    ): String {
        return transformations.generate(
            (view.height - view.paddingTop - view.paddingBottom).clampDimension(dimensionLimits),
            (view.width - view.paddingLeft - view.paddingRight).clampDimension(dimensionLimits)
        )
    }

    private fun Int.clampDimension(dimensionLimits: DimensionLimits): Int {
        val (minDimension, maxDimension) = dimensionLimits
        // Integer division truncates: 250 gives (249 / 100 + 1) * 100 = 300, and 0 gives 100; with
        // limits (100, 1000), 1200 becomes 1000.
        val maxSize = 100 * (((this - 1) / 100) + 1) // round up to a multiple of 100
        // The minimum is applied last, so it wins when it exceeds the maximum.
        return max(
            minDimension,
            min(maxSize, maxDimension)
        )
    }

    fun generate(
        view: View,
        dimensionLimits: DimensionLimits,
        dimensions: DimensionFixed?,
        transformations: Transformations,
        callback: (String) -> Unit
    ) {
        validateView(view)
        when {
            // Fixed sizes skip rounding and clamping; both must be positive, or the view's size is
            // used.
            dimensions != null && dimensions.width > 0 && dimensions.height > 0 -> {
                callback(transformations.generate(dimensions.height, dimensions.width))
            }
            view.width > 0 && view.height > 0 -> {
                callback(generateFromView(view, dimensionLimits, transformations))
            }
            else -> {
                // The callback runs later and only once, so callers must not expect a result when
                // generate returns.
                view.doOnPreDraw {
                    callback(generateFromView(
                        view,
                        dimensionLimits,
                        transformations
                    ))
                }
            }
        }
    }
}
