/*
 * Pins the transformation strings that two generators produce. Transformations.generate turns its
 * options plus a height and width into comma-separated parts. CloudinaryTransformationsProvider
 * picks those sizes from a laid-out view or from fixed dimensions and hands each string to a
 * callback.
 */
package com.renvalio.transformationsprovider

import android.widget.ImageView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TransformationsTest {

    @Test
    fun leavesOutDefaultsAndAddsTheRequestedFormatAndFlag() {
        // Default options give only the gravity, height and width parts. The first argument comes
        // out as h_300 and the second as w_200.
        assertEquals("g_center,h_300,w_200", Transformations().generate(300, 200))
        assertEquals(
            "g_center,r_20,f_webp,fl_progressive,h_300,w_200",
            Transformations(radius = 20, fetchFormatString = "webp", progressive = true).generate(300, 200)
        )
        assertEquals("g_center,h_300", Transformations(scaleToHeight = true).generate(300, 200))
    }

    @Test
    fun roundsAMeasuredViewUpToHundredsWithinTheLimitsAndUsesFixedDimensionsAsGiven() {
        val view = ImageView(RuntimeEnvironment.getApplication())
        // The view is 250 wide and 1900 tall, so the width is expected to round up to 300 and the
        // height to be capped at the limit's 1000.
        view.layout(0, 0, 250, 1900)
        val provider = CloudinaryTransformationsProvider()
        val results = mutableListOf<String>()

        provider.generate(view, DimensionLimits(0, 1000), null, Transformations()) { results += it }
        // The fixed sizes pass through unrounded: 120 stays w_120.
        provider.generate(view, DimensionLimits(0, 1000), DimensionFixed(width = 120, height = 80), Transformations()) { results += it }

        assertEquals(listOf("g_center,h_1000,w_300", "g_center,h_80,w_120"), results)
    }
}
