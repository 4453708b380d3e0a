/*
 * Builds the two ConstraintSets a map container switches between: a collapsed card of fixed
 * grid_232 height hanging below the location header, and a full-screen view pinned to its parent.
 * Each call clones the layout's current constraints, then overrides only the map container's
 * height, anchors, margins and elevation, plus the visibility of the header and both address
 * lines. The caller must apply the returned set.
 */
package com.renvalio.restaurantinfo.ui.util

import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.widget.NestedScrollView
import com.renvalio.restaurantinfo.R
import com.renvalio.restaurantinfo.databinding.ContentLocationBinding

/**
 * Used only by the expanded set; the collapsed set puts the map container back to elevation 0.
 */
private const val MAP_VIEW_ELEVATION = 1f

object MapConstraints {
    fun getCollapsedConstraints(contentLocation: ContentLocationBinding): ConstraintSet {
        return ConstraintSet().apply {
            clone(contentLocation.contentLocation)
            constrainHeight(
                contentLocation.mapViewContainer.id,
                contentLocation.root.resources.getDimensionPixelSize(R.dimen.grid_232)
            )
            connect(contentLocation.mapViewContainer.id, ConstraintSet.TOP, contentLocation.locationHeader.id, ConstraintSet.BOTTOM)
            // With the bottom constraint cleared, the fixed height rather than the parent decides
            // where the map ends.
            clear(contentLocation.mapViewContainer.id, ConstraintSet.BOTTOM)

            val margin = contentLocation.root.resources.getDimensionPixelSize(R.dimen.grid_8)
            val sideMargins = contentLocation.root.resources.getDimensionPixelSize(R.dimen.grid_16)

            setMargin(contentLocation.mapViewContainer.id, ConstraintSet.TOP, margin)
            setMargin(contentLocation.mapViewContainer.id, ConstraintSet.BOTTOM, sideMargins)
            setMargin(contentLocation.mapViewContainer.id, ConstraintSet.START, sideMargins)
            setMargin(contentLocation.mapViewContainer.id, ConstraintSet.END, sideMargins)
            setElevation(contentLocation.mapViewContainer.id, 0f)

            // Shows the header and address lines again, undoing the expanded set when the
            // collapsed one is applied after it.
            setVisibility(contentLocation.locationHeader.id, View.VISIBLE)
            setVisibility(contentLocation.addressLine1TextView.id, View.VISIBLE)
            setVisibility(contentLocation.addressLine2TextView.id, View.VISIBLE)
        }
    }

    fun getExpandedConstraints(
        contentLocation: ContentLocationBinding,
        scrollView: NestedScrollView
    ): ConstraintSet {
        return ConstraintSet().apply {
            clone(contentLocation.root)
            // Reads the scroll view's height once, so the map matches the visible scrolling area
            // at call time and won't follow later resizes.
            constrainHeight(contentLocation.mapViewContainer.id, scrollView.height)
            // Anchoring both edges to the parent with zero margins, and hiding the header and
            // address lines, lets the map cover the whole layout.
            connect(contentLocation.mapViewContainer.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            connect(contentLocation.mapViewContainer.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)

            setMargin(contentLocation.mapViewContainer.id, ConstraintSet.TOP, 0)
            setMargin(contentLocation.mapViewContainer.id, ConstraintSet.BOTTOM, 0)
            setMargin(contentLocation.mapViewContainer.id, ConstraintSet.START, 0)
            setMargin(contentLocation.mapViewContainer.id, ConstraintSet.END, 0)
            setElevation(contentLocation.mapViewContainer.id, MAP_VIEW_ELEVATION)
            setVisibility(contentLocation.locationHeader.id, View.GONE)
            setVisibility(contentLocation.addressLine1TextView.id, View.GONE)
            setVisibility(contentLocation.addressLine2TextView.id, View.GONE)
        }
    }
}
