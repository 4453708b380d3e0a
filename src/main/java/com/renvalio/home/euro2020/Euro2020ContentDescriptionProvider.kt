/*
 * Describes the home screen's promotions carousel for the jubako content system. A carousel holder
 * inflated from one layout holds exactly one item. That item's data comes from the use case, and
 * its holder is the Euro 2020 view holder. The Picasso instance, image loader and analytics are
 * not used here; they are passed through to each item holder.
 */
package com.renvalio.home.euro2020

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.renvalio.home.R
import com.renvalio.jubako.ContentDescription
import com.renvalio.jubako.ContentDescriptionProvider
import com.renvalio.jubako.data.InstantLiveData
import com.renvalio.jubako.extensions.JubakoRecyclerViewHolder
import com.renvalio.jubako.extensions.recyclerViewDescription
import com.renvalio.media.ImageLoader
import com.squareup.picasso.Picasso
import javax.inject.Inject

class Euro2020ContentDescriptionProvider @Inject constructor(
    private val picasso: Picasso,
    private val imageLoader: ImageLoader,
    private val analytics: Euro2020Analytics,
    private val useCase: HomePromotionEuro2020UseCase
) : ContentDescriptionProvider<Unit> {

    /**
     * The row data is a constant Unit, so the carousel itself carries nothing. Each call to
     * itemData invokes the use case again, so the card reflects the feature values at that moment.
     */
    override fun createDescription(): ContentDescription<Unit> {
        return recyclerViewDescription(
            itemRecyclerViewId = R.id.home_promotions_carousel,
            data = InstantLiveData(Unit),
            itemData = { _, _ -> useCase.invoke() },
            itemCount = { 1 },
            carouselViewHolder = { parent ->
                JubakoRecyclerViewHolder(
                    (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                        .inflate(R.layout.carousel_promotions, parent, false) as View
                )
            },
            itemViewHolder = { parent ->
                HomePromotionEuro2020ViewHolder(
                    (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                        .inflate(R.layout.item_home_promotion_euro2020, parent, false) as View,
                    imageLoader,
                    picasso,
                    analytics
                )
            },
            bindItem = { itemHolder, item ->
                if (item != null) {
                    // The item is nullable in this callback; a null item leaves the holder
                    // unbound, with no text, colors or click listener set.
                    itemHolder.bind(item)
                }
            }
        )
    }
}
