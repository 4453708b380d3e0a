/*
 * Display-metric helpers for dp conversion and screen height.
 */
package com.renvalio.orders.utils

import android.content.Context
import android.content.res.Resources

class OrderScreenUtility {
    companion object {
        /**
         * For example, 10dp at density 2.0 returns 20.5.
         */
        fun convertDpIntoPixel(dp: Float, resources: Resources): Float =
            dp * resources.displayMetrics.density + 0.5f

        fun getScreenHeight(context: Context) = context.resources.displayMetrics.heightPixels
    }
}
