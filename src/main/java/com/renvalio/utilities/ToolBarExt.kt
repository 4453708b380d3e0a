/*
 * Finds a toolbar's navigation button by scanning its direct children for an ImageButton.
 */
package com.renvalio.utilities

import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.core.view.forEach

fun Toolbar.getNavigationButton(): ImageButton? {
    var navButton: ImageButton? = null
    // The loop never stops early, so the last ImageButton child wins, and null is returned when
    // there is none.
    forEach { child ->
        if (child is ImageButton) {
            navButton = child
        }
    }
    return navButton
}
