package com.renvalio.dispatcher

import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.net.Uri
import javax.inject.Inject

class MenuDispatcher @Inject constructor() : Dispatcher.Menu {

    /**
     * Shared starting point for every menu intent, and callers add extras on the returned
     * instance. CLEAR_TOP without SINGLE_TOP means that, under a standard launch mode, an existing
     * menu activity in the task is finished along with everything above it, and a fresh one
     * receives this intent.
     */
    private fun createBaseMenuIntent(
        context: Context,
        restaurantSeoName: String?
    ): Intent {
        return Intent(Intent.ACTION_VIEW, buildMenuUri(restaurantSeoName)).apply {
            setPackage(context.packageName)
            addFlags(FLAG_ACTIVITY_CLEAR_TOP)
        }
    }

    private fun buildMenuUri(restaurantSeoName: String?): Uri = Uri.Builder().scheme("dispatcher")
        .authority("menu")
        .apply { restaurantSeoName?.let { appendQueryParameter(QUERY_PARAM_RESTAURANT_SEO_NAME, it) } }
        .build()

    override fun createMenuIntentFromActiveBasketFinder(
        context: Context,
        restaurantSeoName: String?,
        restaurantName: String,
        logoUrl: String?,
        areaId: String?,
        isSearchLocation: Boolean,
        latitude: Double?,
        longitude: Double?,
        origin: Dispatcher.Menu.Origin
    ): Intent = createBaseMenuIntent(context, restaurantSeoName = restaurantSeoName).apply {
        // Each entry point sets at most one FROM_ flag. Checkout sets none, and deep links use
        // their own literal marker instead.
        putExtra(FROM_ACTIVE_BASKET_FINDER, true)
        putExtra(EXTRA_ORIGIN, origin)
        putExtra(EXTRA_RESTAURANT_NAME, restaurantName)
        putExtra(EXTRA_IS_SEARCH_LOCATION, isSearchLocation)

        // Coordinates are stored only as a pair: if either is null, neither extra is put. So
        // latitude 51.5 with longitude null sends no location at all.
        if (latitude != null && longitude != null) {
            putExtra(EXTRA_LATITUDE, latitude)
            putExtra(EXTRA_LONGITUDE, longitude)
        }

        // Optional strings are added only when they are non-null, so their keys are absent from
        // the extras rather than present with a null value.
        areaId?.let { putExtra(EXTRA_AREA_ID, it) }
        logoUrl?.let { putExtra(EXTRA_LOGO_URL, it) }
    }

    override fun createMenuIntentFromCheckout(
        context: Context,
        restaurantSeoName: String,
        postcode: String?,
        latitude: Double?,
        longitude: Double?
    ): Intent = createBaseMenuIntent(
        context = context,
        restaurantSeoName = restaurantSeoName
    ).apply {
        if (latitude != null && longitude != null) {
            putExtra(EXTRA_LATITUDE, latitude)
            putExtra(EXTRA_LONGITUDE, longitude)
        }
        // The checkout postcode goes under EXTRA_AREA_ID, the same key the other entry points use
        // for their area id.
        if (postcode != null) {
            putExtra(EXTRA_AREA_ID, postcode)
        }
    }

    override fun createMenuIntentFromDeepLink(context: Context, restaurantSeoName: String): Intent = createBaseMenuIntent(
        context = context,
        restaurantSeoName = restaurantSeoName
    ).apply {
        // The deep-link marker uses a literal key rather than a companion constant, and the origin
        // is fixed to DEEP_LINK whatever the caller.
        putExtra("Dispatcher.DeepLink", true)
        putExtra(EXTRA_ORIGIN, Dispatcher.Menu.Origin.DEEP_LINK)
    }

    override fun createMenuIntentFromFavouriteTile(
        context: Context,
        restaurantSeoName: String,
        postcode: String?,
        latitude: Double?,
        longitude: Double?
    ): Intent = createBaseMenuIntent(context, restaurantSeoName).apply {
        // Favourite tiles set FROM_FAVOURITES and otherwise repeat the checkout extras: paired
        // coordinates, and the postcode under EXTRA_AREA_ID.
        putExtra(FROM_FAVOURITES, true)
        if (latitude != null && longitude != null) {
            putExtra(EXTRA_LATITUDE, latitude)
            putExtra(EXTRA_LONGITUDE, longitude)
        }
        if (postcode != null) {
            putExtra(EXTRA_AREA_ID, postcode)
        }
    }

    override fun createMenuIntentFromOrder(
        context: Context,
        restaurantSeoName: String?,
        restaurantName: String,
        logoUrl: String,
        areaId: String,
        isSearchLocation: Boolean,
        latitude: Double?,
        longitude: Double?
    ): Intent = createBaseMenuIntent(context, restaurantSeoName).apply {
        // Unlike the other entry points, the order route takes logoUrl and areaId as non-null and
        // always puts them.
        putExtra(FROM_ORDER, true)
        putExtra(EXTRA_RESTAURANT_NAME, restaurantName)
        putExtra(EXTRA_LOGO_URL, logoUrl)
        putExtra(EXTRA_IS_SEARCH_LOCATION, isSearchLocation)
        putExtra(EXTRA_AREA_ID, areaId)
        if (latitude != null && longitude != null) {
            putExtra(EXTRA_LATITUDE, latitude)
            putExtra(EXTRA_LONGITUDE, longitude)
        }
    }

    override fun createMenuIntentFromReorder(
        context: Context,
        restaurantSeoName: String,
        basketId: String,
        locationParams: Dispatcher.Reorder.LocationParams?
    ): Intent = createBaseMenuIntent(context, restaurantSeoName).also { intent ->
        intent.putExtra(FROM_REORDER, true)
        // When locationParams or its bestPostcode is null, the area id is sent as an empty string,
        // so this key is always present for reorders.
        intent.putExtra(EXTRA_AREA_ID, locationParams?.bestPostcode.orEmpty())
        intent.putExtra(EXTRA_BASKET_ID, basketId)
        // Unlike the area id, this value has no default, so it is put as null when locationParams
        // is null.
        intent.putExtra(EXTRA_IS_SEARCH_LOCATION, locationParams?.isSearchLocation)
        // Coordinates follow the same pair rule as elsewhere. Latitude is checked by let and
        // longitude inside it, so a latitude without a longitude is dropped.
        locationParams?.latitude?.let { latitude ->
            val longitude = locationParams.longitude
            if (longitude != null) {
                intent.putExtra(EXTRA_LATITUDE, latitude)
                intent.putExtra(EXTRA_LONGITUDE, longitude)
            }
        }
    }

    override fun createMenuIntentFromSerpOrHome(
        context: Context,
        restaurantSeoName: String?,
        restaurantName: String,
        logoUrl: String?,
        cuisines: String,
        ratingAverage: Double?,
        ratingCount: Int?,
        areaId: String?,
        latitude: Double?,
        longitude: Double?,
        dishVariationId: String?,
        origin: Dispatcher.Menu.Origin
    ): Intent = createBaseMenuIntent(context, restaurantSeoName = restaurantSeoName).apply {
        // FROM_SERP is set for home as well as for search results, and only the caller's origin
        // tells them apart. The search-location flag is always true here.
        putExtra(FROM_SERP, true)
        putExtra(EXTRA_ORIGIN, origin)
        putExtra(EXTRA_RESTAURANT_NAME, restaurantName)
        putExtra(EXTRA_CUISINES, cuisines)
        putExtra(EXTRA_IS_SEARCH_LOCATION, true)

        if (latitude != null && longitude != null) {
            putExtra(EXTRA_LATITUDE, latitude)
            putExtra(EXTRA_LONGITUDE, longitude)
        }

        areaId?.let { putExtra(EXTRA_AREA_ID, it) }
        logoUrl?.let { putExtra(EXTRA_LOGO_URL, it) }
        // Rating average and rating count are added independently, so one can be present without
        // the other.
        ratingAverage?.let { putExtra(EXTRA_RATING_AVERAGE, it) }
        ratingCount?.let { putExtra(EXTRA_RATING_COUNT, it) }
        dishVariationId?.let { putExtra(EXTRA_DISH_VARIATION_ID, it) }
    }

    /**
     * Reorder launches through the same menu URI as the other routes. Only the FROM_REORDER flag
     * and the basket id extra set it apart.
     */
    override fun goToBasketFromReorder(
        context: Context,
        restaurantSeoName: String,
        basketId: String,
        locationParams: Dispatcher.Reorder.LocationParams?
    ) = context.startActivity(
        createMenuIntentFromReorder(
            context = context,
            restaurantSeoName = restaurantSeoName,
            basketId = basketId,
            locationParams = locationParams
        )
    )

    override fun goToMenuScreenFromActiveBasketFinder(
        context: Context,
        restaurantSeoName: String?,
        restaurantName: String,
        logoUrl: String?,
        areaId: String?,
        isSearchLocation: Boolean,
        latitude: Double?,
        longitude: Double?,
        origin: Dispatcher.Menu.Origin
    ) = context.startActivity(
        createMenuIntentFromActiveBasketFinder(
            context = context,
            restaurantSeoName = restaurantSeoName,
            restaurantName = restaurantName,
            logoUrl = logoUrl,
            areaId = areaId,
            isSearchLocation = isSearchLocation,
            latitude = latitude,
            longitude = longitude,
            origin = origin
        )
    )

    override fun goToMenuScreenFromCheckout(
        context: Context,
        restaurantSeoName: String,
        postcode: String?,
        latitude: Double?,
        longitude: Double?
    ) = context.startActivity(
        createMenuIntentFromCheckout(
            context = context,
            restaurantSeoName = restaurantSeoName,
            postcode = postcode,
            latitude = latitude,
            longitude = longitude
        )
    )

    override fun goToMenuScreenFromDeepLink(context: Context, restaurantSeoName: String) = context.startActivity(
        createMenuIntentFromDeepLink(
            context = context,
            restaurantSeoName = restaurantSeoName
        )
    )

    override fun goToMenuScreenFromFavouriteTile(
        context: Context,
        restaurantSeoName: String,
        postcode: String?,
        latitude: Double?,
        longitude: Double?
    ) = context.startActivity(
        createMenuIntentFromFavouriteTile(
            context = context,
            restaurantSeoName = restaurantSeoName,
            postcode = postcode,
            latitude = latitude,
            longitude = longitude
        )
    )

    override fun goToMenuScreenFromOrder(
        context: Context,
        restaurantSeoName: String?,
        restaurantName: String,
        logoUrl: String,
        areaId: String,
        isSearchLocation: Boolean,
        latitude: Double?,
        longitude: Double?
    ) = context.startActivity(
        createMenuIntentFromOrder(
            context = context,
            restaurantSeoName = restaurantSeoName,
            restaurantName = restaurantName,
            logoUrl = logoUrl,
            areaId = areaId,
            isSearchLocation = isSearchLocation,
            latitude = latitude,
            longitude = longitude
        )
    )

    override fun goToMenuScreenFromSerp(
        context: Context,
        restaurantSeoName: String?,
        restaurantName: String,
        logoUrl: String?,
        cuisines: String,
        ratingAverage: Double?,
        ratingCount: Int?,
        areaId: String?,
        latitude: Double?,
        longitude: Double?,
        dishVariationId: String?,
        origin: Dispatcher.Menu.Origin
    ) = context.startActivity(
        createMenuIntentFromSerpOrHome(
            context = context,
            restaurantSeoName = restaurantSeoName,
            restaurantName = restaurantName,
            logoUrl = logoUrl,
            cuisines = cuisines,
            ratingAverage = ratingAverage,
            ratingCount = ratingCount,
            areaId = areaId,
            latitude = latitude,
            longitude = longitude,
            dishVariationId = dishVariationId,
            origin = origin
        )
    )

    /**
     * Overload of the deep-link intent for callers that already have coordinates. Both are
     * non-null, so they are always put, with no pair check as in the other routes.
     */
    override fun createMenuIntentFromDeepLink(
        context: Context,
        restaurantSeoName: String,
        latitude: Double,
        longitude: Double
    ): Intent = createBaseMenuIntent(context, restaurantSeoName).apply {
        putExtra("Dispatcher.DeepLink", true)
        putExtra(EXTRA_ORIGIN, Dispatcher.Menu.Origin.DEEP_LINK)
        putExtra(EXTRA_LATITUDE, latitude)
        putExtra(EXTRA_LONGITUDE, longitude)
    }

    /**
     * Keys for the FROM_ flags and the extras. Changing a value changes the key the intents store
     * data under, so any reader using the old string would no longer find it.
     */
    companion object {
        const val FROM_FAVOURITES = "from_favourites"
        const val FROM_ORDER = "from_order"
        const val FROM_REORDER = "from_reorder"
        const val FROM_SERP = "from_serp"
        const val FROM_ACTIVE_BASKET_FINDER = "from_abf"

        const val EXTRA_ORIGIN = "origin"
        const val EXTRA_RESTAURANT_NAME = "restaurant_name"
        const val EXTRA_LOGO_URL = "logo_url"
        const val EXTRA_LATITUDE = "latitude"
        const val EXTRA_LONGITUDE = "longitude"
        const val EXTRA_AREA_ID = "area_id"
        const val EXTRA_BASKET_ID = "basket_id"
        const val EXTRA_IS_SEARCH_LOCATION = "is_search_location"
        const val EXTRA_CUISINES = "cuisines"
        const val EXTRA_RATING_AVERAGE = "rating_average"
        const val EXTRA_RATING_COUNT = "rating_count"
        const val EXTRA_DISH_VARIATION_ID = "dish_variation_id"

        /**
         * Name of the query parameter in the menu URI. It is kept separate from the extras because
         * it belongs to the data URI.
         */
        const val QUERY_PARAM_RESTAURANT_SEO_NAME = "restaurantSeoName"
    }
}
