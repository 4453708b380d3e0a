/*
 * Binds a restaurant offer content card: an icon from a URL, a cuisine image looked up by
 * restaurant id, five text fields and a click action. Unlike the promotion holders, it extends the
 * library's ContentCardViewHolder directly. Its bind is a plain method rather than an override, so
 * callers must invoke it themselves. The helper binding runs for every card, and the rest runs
 * only when the card converts to RestaurantFtcOfferCard.
 */
package com.renvalio.offers.ui.contentcards.view

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.appboy.models.cards.Card
import com.appboy.ui.contentcards.view.ContentCardViewHolder
import com.renvalio.media.ImageLoader
import com.renvalio.offers.R
import com.renvalio.offers.data.CustomCard
import com.renvalio.offers.data.RestaurantFtcOfferCard
import com.renvalio.offers.data.toCustomCard
import com.squareup.picasso.Picasso

open class RestaurantFtcOfferCardViewHolder (
    private val cardClickListener: (CustomCard) -> Unit,
    private val imageLoader: ImageLoader,
    private val picasso: Picasso,
    parent: ViewGroup,
    view: View = inflate(parent, R.layout.restaurant_ftc_offer_content_card)
) : ContentCardViewHolder(view, true) {
    private val iconView: ImageView = view.findViewById(R.id.icon_1)
    private val imageView: ImageView = view.findViewById(R.id.image_1)
    private val titleView: TextView = view.findViewById(R.id.title)
    private val bodyView: TextView = view.findViewById(R.id.body)
    private val bannerView: TextView = view.findViewById(R.id.banner)
    private val descriptionView: TextView = view.findViewById(R.id.description)
    private val footerView: TextView = view.findViewById(R.id.footer)
    private val binderHelper = DefaultContentCardBinderHelper(parent.context)

    fun bind(card: Card) {
        binderHelper.bindViewHolder(this, card)
        val restaurantFtcOfferCard = card.toCustomCard() as? RestaurantFtcOfferCard
        restaurantFtcOfferCard?.let {
            // default_logo is given for both drawable arguments of the loader.
            iconView.loadFromUrl(
                picasso,
                restaurantFtcOfferCard.iconUrl,
                R.drawable.default_logo,
                R.drawable.default_logo
            )
            // The image is chosen through the image loader from the restaurant id, not from a URL
            // on the card.
            imageView.loadRestaurantCuisineImage(
                imageLoader = imageLoader,
                restaurantId = restaurantFtcOfferCard.restaurantId
            )
            // line1 = title
            titleView.setContent(restaurantFtcOfferCard.line1)
            // Subtitle, banner and footer fill their own views directly, with no line mapping.
            bodyView.setContent(restaurantFtcOfferCard.subtitle)
            bannerView.setContent(restaurantFtcOfferCard.banner)
            // line2 = description
            descriptionView.setContent(restaurantFtcOfferCard.line2)
            footerView.setContent(restaurantFtcOfferCard.footer)

            // Clicks report the converted card, not the raw library card.
            setOnClickListener {
                cardClickListener(restaurantFtcOfferCard)
            }
        }
    }
}
