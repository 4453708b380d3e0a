/*
 * Fronts restaurant navigation by delegating to the injected menu, restaurant-info and reviews
 * dispatchers: create methods return their intents, and go-to methods start them on the given
 * context. Short overloads fill every optional argument with null and call the long overload,
 * which calls the delegate. Only the context and restaurant SEO name reach the info and reviews
 * delegates, so postcode, coordinates and the uk fields are accepted there but not forwarded. The
 * menu screen path is the only one that forwards location and display data.
 */
package com.renvalio.dispatcher

import android.content.Context
import android.content.Intent

import javax.inject.Inject

internal class GlobalRestaurantDispatcher @Inject constructor(
    private val menuDispatcher: Dispatcher.Menu,
    private val restaurantInfoDispatcher: Dispatcher.RestaurantInfo,
    private val reviewsDispatcher: Dispatcher.Reviews
) : Dispatcher.GlobalRestaurant {

    /**
     * Uses the delegate's deep-link builder, which takes only the SEO name, whereas
     * goToRestaurantMenuScreen uses the serp-or-home builder.
     */
    override fun createMenuIntent(context: Context, restaurantSeoName: String): Intent =
        menuDispatcher.createMenuIntentFromDeepLink(
            context,
            restaurantSeoName
        )

    override fun createRestaurantInfoIntent(
        context: Context,
        restaurantSeoName: String
    ): Intent =
        createRestaurantInfoIntent(
            context,
            restaurantSeoName,
            null,
            null,
            null,
            null,
            null
        )

    override fun createRestaurantInfoIntent(
        context: Context,
        restaurantSeoName: String,
        postcode: String?,
        latitude: Double?,
        longitude: Double?,
        ukCollectionTypeDefault: Boolean?,
        ukPositionInList: Int?
    ): Intent = restaurantInfoDispatcher.createRestaurantInfoIntent(
        context,
        restaurantSeoName
    )

    override fun createRestaurantReviewsIntent(
        context: Context,
        restaurantSeoName: String
    ): Intent =
        createRestaurantReviewsIntent(
            context,
            restaurantSeoName,
            null,
            null,
            null,
            null,
            null
        )

    override fun createRestaurantReviewsIntent(
        context: Context,
        restaurantSeoName: String,
        postcode: String?,
        latitude: Double?,
        longitude: Double?,
        ukCollectionTypeDefault: Boolean?,
        ukPositionInList: Int?
    ): Intent = reviewsDispatcher.createReviewsDeepLinkIntent(
        context,
        restaurantSeoName
    )

    /**
     * Passes a fixed empty string as the fifth argument of the delegate call and forwards the rest
     * in the delegate's order, which differs from this method's: postcode and coordinates come
     * after the rating fields. Keep that order in mind when adding parameters.
     */
    override fun goToRestaurantMenuScreen(
        context: Context,
        restaurantSeoName: String,
        postcode: String?,
        latitude: Double?,
        longitude: Double?,
        restaurantName: String,
        logoUrl: String?,
        ratingAverage: Double?,
        ratingCount: Int?,
        dishVariationId: String?,
        origin: Dispatcher.Menu.Origin
    ) {
        context.startActivity(
            menuDispatcher.createMenuIntentFromSerpOrHome(
                context,
                restaurantSeoName,
                restaurantName,
                logoUrl,
                "",
                ratingAverage,
                ratingCount,
                postcode,
                latitude,
                longitude,
                dishVariationId,
                origin
            )
        )
    }

    override fun goToRestaurantInfoScreen(
        context: Context,
        restaurantSeoName: String
    ) {
        // Routes through the long overload and therefore through createRestaurantInfoIntent, so a
        // change there affects both entry points.
        goToRestaurantInfoScreen(context, restaurantSeoName, null, null, null, null, null)
    }

    override fun goToRestaurantInfoScreen(
        context: Context,
        restaurantSeoName: String,
        postcode: String?,
        latitude: Double?,
        longitude: Double?,
        ukCollectionTypeDefault: Boolean?,
        ukPositionInList: Int?
    ) {
        context.startActivity(
            createRestaurantInfoIntent(
                context,
                restaurantSeoName,
                postcode,
                latitude,
                longitude,
                ukCollectionTypeDefault,
                ukPositionInList
            )
        )
    }

    override fun goToRestaurantReviewsScreen(context: Context, restaurantSeoName: String) {
        // Same pattern as the info screen: nulls in, one launch path.
        goToRestaurantReviewsScreen(context, restaurantSeoName, null, null, null, null, null)
    }

    override fun goToRestaurantReviewsScreen(
        context: Context,
        restaurantSeoName: String,
        postcode: String?,
        latitude: Double?,
        longitude: Double?,
        ukCollectionTypeDefault: Boolean?,
        ukPositionInList: Int?
    ) {
        context.startActivity(
            createRestaurantReviewsIntent(
                context,
                restaurantSeoName,
                postcode,
                latitude,
                longitude,
                ukCollectionTypeDefault,
                ukPositionInList
            )
        )
    }
}
