/*
 * Smooth scroller that moves at 150 / densityDpi milliseconds per pixel, about 0.31 at 480 dpi,
 * and snaps its target to the side given by snapTo.
 */
package com.renvalio.menu.ui.widget

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

class ComplexItemSmoothScroller(context: Context, private val snapTo: Int = LinearSmoothScroller.SNAP_TO_START) : LinearSmoothScroller(context) {

  override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
    return 150f / displayMetrics!!.densityDpi
  }

  override fun getVerticalSnapPreference(): Int {
    return snapTo
  }
}
