/*
 * Binds one recommended dish into a card and makes the card open that dish's restaurant menu. The
 * card shows the dish name and the restaurant name. A details line holds the formatted price and,
 * when an ETA is known, a delivery-time range. The click listener first reports the click with the
 * row's tracking ids and the card's position, then calls the restaurant dispatcher. It passes the
 * postcode, plus coordinates when the location is place-based. The image loader, formatter,
 * location and tracker come from the constructor and are shared by every bind call.
 */
package com.renvalio.home.recommendeddishes

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.renvalio.analytics.carousel.EventTracker
import com.renvalio.dispatcher.Dispatcher
import com.renvalio.home.R
import com.renvalio.home.data.DisplayDeliveryEtaMinutes
import com.renvalio.home.data.DisplayDish
import com.renvalio.home.data.DisplayDishesRow
import com.renvalio.location.UserLocation
import com.renvalio.media.ImageLoader
import com.renvalio.utilities.formatting.MoneyFormatter
import com.renvalio.utilities.kotlin.buildBulletJoinedString
import com.renvalio.utilities.kotlin.makeColorSpan

class RecommendedDishesViewHolder(
    itemView: View,
    private val imageLoader: ImageLoader,
    private val globalRestaurantDispatcher: Dispatcher.GlobalRestaurant,
    private val userLocation: UserLocation,
    private val moneyFormatter: MoneyFormatter,
    private val recommendationsTracker: EventTracker
) : RecyclerView.ViewHolder(itemView) {

    private val context = itemView.context

    /**
     * Views are looked up once per holder and reused on every bind.
     */
    private val cardView = itemView.findViewById<CardView>(R.id.container_recommended_dish)
    private val imageView = itemView.findViewById<ImageView>(R.id.recommended_dish_image)
    private val dishNameView = itemView.findViewById<TextView>(R.id.recommended_dish_name)
    private val restaurantNameView =
        itemView.findViewById<TextView>(R.id.recommended_dish_restaurant_name)
    private val detailsView = itemView.findViewById<TextView>(R.id.recommended_dish_details)

    /**
     * Called again each time the holder is recycled. Every call overwrites the texts, the image
     * and the click listener, so nothing from the previous dish stays.
     */
    fun bind(displayDishesRow: DisplayDishesRow, dish: DisplayDish) {
        dishNameView.text = dish.name
        restaurantNameView.text = dish.restaurant.name
        detailsView.text = buildBulletJoinedString(
            context.makeColorSpan(R.color.text_color_default),
            context.makeColorSpan(R.color.bullet),
            mutableListOf<String>().apply {
                // The price is always the first part of the details line, so a dish with no ETA
                // shows only its price.
                add(moneyFormatter.formatMoney(dish.price))
                // The delivery range is only shown when an ETA other than NONE is present
                val deliveryTime = dish.restaurant.deliveryTimeEta
                    .takeIf { it != DisplayDeliveryEtaMinutes.NONE }
                if (deliveryTime != null) {
                    // The ETA's min and max fill the range string's two format arguments, in that
                    // order.
                    add(
                        context.getString(
                            R.string.recommended_restaurant_delivery_range,
                            deliveryTime.min, deliveryTime.max
                        )
                    )

                }
            }
        )

        imageLoader.loadDishImage(imageView, dish.imageUrl, null)

        cardView.setOnClickListener {
            // Tracking runs before navigation, so a click is recorded even when the location type
            // below leads nowhere. The position is read at click time, not at bind time, and made
            // 1-based: the first card, at adapterPosition 0, reports "1".
            recommendationsTracker.trackClickedItem(
                "dishes",
                displayDishesRow.componentId,
                displayDishesRow.trackingId,
                (adapterPosition + 1).toString(),
                dish.id,
                displayDishesRow.conversationId
            )
            // Switching on a local copy lets each branch smart-cast. Location types other than the
            // two below fall to else, so the click is only tracked.
            when (val location = userLocation) {
                is UserLocation.GooglePlacesLocation -> {
                    // A place-based location sends its coordinates along with its postcode.
                    // dish.id is passed as the dish variation to open.
                    globalRestaurantDispatcher.goToRestaurantMenuScreen(
                        context = it.context,
                        restaurantSeoName = dish.restaurant.seoName,
                        postcode = (userLocation as UserLocation.GooglePlacesLocation).postCode,
                        latitude = location.latitude,
                        longitude = location.longitude,
                        restaurantName = dish.restaurant.name,
                        logoUrl = dish.restaurant.logoUrl,
                        ratingAverage = dish.restaurant.ratingAverage,
                        ratingCount = dish.restaurant.ratingCount,
                        dishVariationId = dish.id,
                        origin = Dispatcher.Menu.Origin.HOME_RECOMMENDED_DISH
                    )
                }
                is UserLocation.PostCode -> {
                    // A postcode-only location has no coordinates, so latitude and longitude go as
                    // null.
                    globalRestaurantDispatcher.goToRestaurantMenuScreen(
                        context = it.context,
                        restaurantSeoName = dish.restaurant.seoName,
                        postcode = (userLocation as UserLocation.PostCode).postCode,
                        latitude = null,
                        longitude = null,
                        restaurantName = dish.restaurant.name,
                        logoUrl = dish.restaurant.logoUrl,
                        ratingAverage = dish.restaurant.ratingAverage,
                        ratingCount = dish.restaurant.ratingCount,
                        dishVariationId = dish.id,
                        origin = Dispatcher.Menu.Origin.HOME_RECOMMENDED_DISH
                    )
                }
                else -> Unit
            }
        }
    }
}
