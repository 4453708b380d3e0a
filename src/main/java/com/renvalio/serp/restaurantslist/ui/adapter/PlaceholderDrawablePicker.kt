/*
 * Picks a placeholder drawable resource id for a list item from a typed array resource. The index
 * wraps, so with 3 entries index 7 reuses entry 1.
 */
package com.renvalio.serp.restaurantslist.ui.adapter

import android.content.res.Resources

object PlaceholderDrawablePicker {
    fun pickPlaceholderDrawable(resources: Resources,
                                placeholdersDrawablesArrayResId: Int,
                                itemIndex: Int): Int {
        with(resources.obtainTypedArray(placeholdersDrawablesArrayResId)) {
            // An empty array yields -1 instead of a placeholder id
            val placeholderResId = if (length() > 0) getResourceId(itemIndex % length(), -1) else -1
            recycle()
            return placeholderResId
        }

    }
}
