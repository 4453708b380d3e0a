/*
 * Binds one recommended restaurant to a carousel card and handles taps on that card. bind first
 * fills the views with defaults through populateViews: name, rating and its spoken description,
 * deal, cuisines, distance, logo and background image. It then hands this holder to
 * focusPropertyHandler, which can reach the two focus-property views through the public getters,
 * so anything it sets replaces those defaults. A tap records a click event and then opens the
 * restaurant menu, using whichever location data userLocation holds.
 */
package com.renvalio.home.recommendedrestaurants

import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.renvalio.analytics.carousel.EventTracker
import com.renvalio.dispatcher.Dispatcher
import com.renvalio.home.R
import com.renvalio.home.data.DisplayRestaurant
import com.renvalio.home.data.DisplayRestaurantsRow
import com.renvalio.home.recommendedrestaurants.focus.FocusPropertyHandler
import com.renvalio.location.UserLocation
import com.renvalio.media.ImageLoader
import com.renvalio.utilities.formatting.DistanceFormatter
import com.renvalio.utilities.kotlin.buildBulletJoinedString
import com.renvalio.utilities.kotlin.makeColorSpan
import com.renvalio.utilities.ui.goneIf
import com.renvalio.widget.transformation.RoundedCornersTransformation
import com.squareup.picasso.Picasso

class RecommendedRestaurantsViewHolder(
    itemView: View,
    private val focusPropertyHandler: FocusPropertyHandler,
    private val picasso: Picasso,
    private val globalRestaurantDispatcher: Dispatcher.GlobalRestaurant,
    private val imageLoader: ImageLoader,
    private val recommendationsTracker: EventTracker,
    private val userLocation: UserLocation,
    private val distanceFormatter: DistanceFormatter,
) : RecyclerView.ViewHolder(itemView) {

    /**
     * The item view's context is used to resolve strings, colours and the logo transformation.
     */
    private val context = itemView.context
    private val container: ConstraintLayout = itemView.findViewById(R.id.container_recommended_restaurant)
    private val restaurantNameView: TextView = itemView.findViewById(R.id.recommended_restaurant_name)
    private val restaurantLogoView: ImageView = itemView.findViewById(R.id.recommended_restaurant_logo)
    private val cuisinesView: TextView = itemView.findViewById(R.id.recommended_restaurant_cuisines)
    private val ratingBar: RatingBar = itemView.findViewById(R.id.recommended_restaurant_rating)
    private val ratingsCountView: TextView = itemView.findViewById(R.id.recommended_restaurant_ratings_count)
    private val primaryDealView: TextView = itemView.findViewById(R.id.recommended_restaurant_primary_deal)
    private val backgroundView: ImageView = itemView.findViewById(R.id.recommended_restaurant_background)
    private val focusProperty1View: TextView = itemView.findViewById(R.id.recommended_restaurant_focus_property_1)
    private val focusProperty2View: TextView = itemView.findViewById(R.id.recommended_restaurant_focus_property_2)

    private fun populateViews(displayRestaurantsRow: DisplayRestaurantsRow, restaurant: DisplayRestaurant) {
        restaurantNameView.text = restaurant.name
        ratingBar.rating = restaurant.ratingStars.toFloat()
        ratingsCountView.text = restaurant.ratingCount.toString()
        // The check reads the bar's own rating rather than ratingStars, so the description matches
        // the stars shown; for example, 0 stars gives the "none" text, and 4 stars with 120
        // ratings formats 4.0 and "120" into the template.
        ratingsCountView.contentDescription = if (ratingBar.rating == 0f) {
            context.getString(R.string.home_rating_bar_average_none_content_description)
        } else {
            String.format(
                context.getString(R.string.home_rating_bar_average_content_description),
                ratingBar.rating,
                ratingsCountView.text,
            )
        }
        primaryDealView.text = restaurant.primaryDeal
        // The deal view's visibility follows whether the deal is null or blank, so an empty deal
        // leaves no gap in the card.
        primaryDealView.goneIf(restaurant.primaryDeal.isNullOrBlank())

        cuisinesView.text = buildBulletJoinedString(
            textColour = context.makeColorSpan(R.color.text_color_default),
            bulletColour = context.makeColorSpan(R.color.dividers_strokes_borders),
            strings = restaurant.cuisines,
        )

        // Focus property 1 starts hidden and property 2 starts as the distance with a pin icon on
        // its left; the handler called after this in bind may change either of them.
        focusProperty1View.goneIf(true)
        focusProperty2View.text = distanceFormatter.format(restaurant.distance, false)
        focusProperty2View.setCompoundDrawablesWithIntrinsicBounds(R.drawable.iconography_pin, 0, 0, 0)

        // The same default logo is used as the placeholder while loading and as the fallback if
        // the load fails, so the slot is never empty.
        picasso
            .load(restaurant.logoUrl)
            .transform(RoundedCornersTransformation(context))
            .placeholder(R.drawable.default_logo)
            .error(R.drawable.default_logo)
            .into(restaurantLogoView)

        // A restaurant with no first cuisine sends an empty cuisine name rather than null.
        imageLoader.loadRestaurantImage(backgroundView, restaurant.id, restaurant.firstCuisineSeoName.orEmpty(), null)
        // The listener is set again on every bind, so a recycled holder opens the restaurant it
        // currently shows and not an earlier one.
        container.setOnClickListener { onRestaurantClick(displayRestaurantsRow, restaurant, it) }
    }

    private fun onRestaurantClick(
        displayRestaurantsRow: DisplayRestaurantsRow,
        restaurant: DisplayRestaurant,
        view: View,
    ) {
        // The click is tracked before any navigation and is recorded even when the location kind
        // leads to no navigation; the position is one-based, so the first card (adapter position
        // 0) is sent as "1".
        recommendationsTracker.trackClickedItem(
            trackingSource = "restaurants",
            componentId = displayRestaurantsRow.componentId,
            componentTrackingId = displayRestaurantsRow.trackingId,
            positionOfItemPlusOne = "${adapterPosition + 1}",
            contentIdOfItem = "${restaurant.id}",
            conversationId = displayRestaurantsRow.conversationId,
        )
        // Only postcode and Google Places locations navigate: a postcode sends no coordinates,
        // while a Places location also sends its latitude and longitude. Any other location kind
        // ignores the tap after tracking. The clicked view's context is the run receiver passed as
        // context.
        when (userLocation) {
            is UserLocation.PostCode -> view.context.run {
                globalRestaurantDispatcher.goToRestaurantMenuScreen(
                    context = this,
                    restaurantSeoName = restaurant.seoName,
                    postcode = userLocation.postCode,
                    latitude = null,
                    longitude = null,
                    restaurantName = restaurant.name,
                    logoUrl = restaurant.logoUrl,
                    ratingAverage = restaurant.ratingAverage,
                    ratingCount = restaurant.ratingCount,
                    origin = Dispatcher.Menu.Origin.HOME_RECOMMENDED_RESTAURANT,
                )
            }
            is UserLocation.GooglePlacesLocation -> view.context.run {
                globalRestaurantDispatcher.goToRestaurantMenuScreen(
                    context = this,
                    restaurantSeoName = restaurant.seoName,
                    postcode = userLocation.postCode,
                    latitude = userLocation.latitude,
                    longitude = userLocation.longitude,
                    restaurantName = restaurant.name,
                    logoUrl = restaurant.logoUrl,
                    ratingAverage = restaurant.ratingAverage,
                    ratingCount = restaurant.ratingCount,
                    origin = Dispatcher.Menu.Origin.HOME_RECOMMENDED_RESTAURANT,
                )
            }
            else -> Unit
        }
    }

    /**
     * Call order matters: the defaults must be applied before the handler so that its changes are
     * not overwritten.
     */
    fun bind(
        displayRestaurantsRow: DisplayRestaurantsRow,
        restaurant: DisplayRestaurant,
    ) {
        populateViews(displayRestaurantsRow, restaurant)
        focusPropertyHandler.apply(context, this, restaurant)
    }

    /**
     * These getters let focusPropertyHandler change the two focus views without having access to
     * the other views.
     */
    val focusProperty1: TextView
        get() = focusProperty1View

    val focusProperty2: TextView
        get() = focusProperty2View
}
