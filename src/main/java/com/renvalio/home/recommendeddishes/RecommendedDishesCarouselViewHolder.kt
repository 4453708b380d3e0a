/*
 * Holds the dishes row as a whole. It shows the title and subtitle and attaches a carousel tracker
 * to the inner horizontal list, whose dish tiles come from separate holders. The tracker is stored
 * as the item view's tag, so code holding only the view can reach it. Each bind reconfigures the
 * tracker with the row's ids, list size and a lookup from position to dish id.
 */
package com.renvalio.home.recommendeddishes

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renvalio.analytics.carousel.CarouselTracker
import com.renvalio.analytics.carousel.EventTracker
import com.renvalio.home.R
import com.renvalio.home.data.DisplayDish
import com.renvalio.home.data.DisplayDishesRow
import com.renvalio.jubako.extensions.JubakoRecyclerViewHolder
import com.renvalio.utilities.ui.goneIf

class RecommendedDishesCarouselViewHolder(
    itemView: View,
    recommendationsTracker: EventTracker
) : JubakoRecyclerViewHolder<DisplayDishesRow, DisplayDish, RecommendedDishesViewHolder>(itemView) {

    private val titleView: TextView = itemView.findViewById(R.id.recommended_dishes_title)
    private val subtitleView: TextView = itemView.findViewById(R.id.recommended_dishes_subtitle)
    private val carouselView: RecyclerView = itemView.findViewById(R.id.recommended_dishes_carousel)
    private val carouselTracker = CarouselTracker(carouselView, recommendationsTracker, "dishes")

    init {
        // Set once at construction, so the tag stays the same tracker across rebinds.
        itemView.tag = carouselTracker
    }

    override fun bind(data: DisplayDishesRow?) {
        super.bind(data)
        // A null row leaves the previous title, subtitle and tracker setup untouched.
        data?.let {
            carouselTracker.setup(
                conversationId = data.conversationId,
                componentId = data.componentId,
                componentTrackingId = data.trackingId,
                listSize = data.dishes.size,
                getContentId = { position -> data.dishes[position].id }
            )
            titleView.text = it.title
            subtitleView.text = it.subtitle
            // The subtitle is hidden when it is null, empty or only whitespace.
            subtitleView.goneIf(it.subtitle.isNullOrBlank())
        }
    }
}
