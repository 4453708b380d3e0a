/*
 * Applies override data to the landing page: the rating average, the rating count, and an optional
 * restaurant tag whose text and background colours go through parseColor.
 */
package com.renvalio.menu.ui.viewbinder

import android.content.Context

import com.renvalio.menu.R
import com.renvalio.menu.model.DisplayMenuOverride

class OverrideDataViewBinder(private val view: LandingPageView, private val context: Context) {


    fun bind(menuOverrideData: DisplayMenuOverride) {
        view.showRatingAverage(menuOverrideData.ratingAverage)

        // A count of zero hides the count label rather than showing 0. The average is shown in
        // every case.
        if (menuOverrideData.ratingCount == 0L) {
            view.hideRatingCount()
        } else {
            view.showRatingCount(menuOverrideData.ratingCount)
        }

        if (menuOverrideData.tag == null) {
            view.hideRestaurantTag()
        } else {
            // Only the text colour call passes R.color.text_color_default as a third argument. The
            // background colour call passes none.
            view.showRestaurantTag(
                menuOverrideData.tag.displayName,
                parseColor(menuOverrideData.tag.colour, context, R.color.text_color_default),
                parseColor(menuOverrideData.tag.backgroundColour, context)
            )
        }

    }
}
