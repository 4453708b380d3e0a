/*
 * Lets an adapter mark sticky-header positions and supply the view to draw for one.
 */
package com.renvalio.menu.ui.widget

import android.view.View
import android.view.ViewGroup

interface StickyHeaderInterface {
    fun isItemAtPositionAStickyHeader(position: Int): Boolean
    fun getStickyHeaderView(position: Int, parent: ViewGroup): View
}
