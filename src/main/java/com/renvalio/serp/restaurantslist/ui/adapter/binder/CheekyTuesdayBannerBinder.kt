/*
 * Binds the cheeky Tuesday banner holder by reporting the display, attaching the click callback,
 * and then setting up the banner's text and image.
 */
package com.renvalio.serp.restaurantslist.ui.adapter.binder

import com.renvalio.serp.restaurantslist.ui.adapter.viewholder.CheekyTuesdayBannerViewHolder

class CheekyTuesdayBannerBinder(
    private val onBannerDisplayed: () -> Unit,
    private val onBannerClicked: () -> Unit
) {
    fun bind(holder: CheekyTuesdayBannerViewHolder) {
        // This runs on every bind call, so a holder that is bound again reports another display.
        onBannerDisplayed()
        holder.apply {
            setClickListener(onBannerClicked)
            displayCheekyTuesdayText()
            setUpCheekyTuesdayImage()
        }
    }
}
