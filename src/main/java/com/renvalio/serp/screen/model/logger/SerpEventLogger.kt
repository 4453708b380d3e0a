/*
 * Translates activity on the search results screen into analytics tracking events, plus a
 * restaurant-selection call to the tracker API. Most methods assemble a TrackingEvent through its
 * builder, adding fixed screen and category fields together with derived counts and filter
 * strings, then pass it to the event logger. Cuisine and global filter lists are joined with "|"
 * and replaced by "None" when empty. A restaurant selection instead builds a
 * RestaurantTrackerEvent from the install id in shared preferences, the outcode, the signed-in
 * user's global id and two UTC timestamps, and sends it to the tracker API.
 */
package com.renvalio.serp.screen.model.logger

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.os.Bundle
import com.renvalio.analytics.EventLogger
import com.renvalio.analytics.events.TrackingEvent
import com.renvalio.authstateprovider.AuthStateProvider
import com.renvalio.authstateprovider.getUserDetails
import com.renvalio.serp.otherfilters.model.GlobalFilter
import com.renvalio.serp.restaurantslist.model.RestaurantConverter
import com.renvalio.serp.screen.model.Model
import com.renvalio.serp.screen.model.models.data.Deal
import com.renvalio.serp.screen.model.models.data.RestaurantImpression
import com.renvalio.serp.screen.model.models.displaydata.DisplayRestaurant
import com.renvalio.serp.screen.model.tracker.Outcode
import com.renvalio.serp.screen.model.tracker.RestaurantTrackerApi
import com.renvalio.serp.screen.model.tracker.RestaurantTrackerEvent
import com.renvalio.serp.screen.ui.event.GoToRestaurantScreenEvent
import com.renvalio.serp.screen.ui.event.UiAction
import com.renvalio.serp.shared.analytics.ImpressionsEventLabel
import com.renvalio.serp.shared.impressions.model.Impression
import com.renvalio.serp.shared.impressions.model.ImpressionsAnalyticsData
import com.renvalio.utilities.PostcodeConverter
import com.renvalio.utilities.formatting.Strings
import io.reactivex.Maybe
import io.reactivex.Observable
import java.time.Clock
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * The injected clock supplies both the current instant and the zone used when formatting
 * timestamps, so time-dependent output depends only on this constructor argument.
 */
class SerpEventLogger(
    private val postcodeConverter: PostcodeConverter,
    private val eventLogger: EventLogger,
    private val apiService: RestaurantTrackerApi,
    private val sharedPreferences: SharedPreferences,
    private val outcode: Outcode,
    private val authStateProvider: AuthStateProvider,
    private val clock: Clock
) : Model.SerpEventLogger {

    /**
     * A dish search takes precedence over the name filter: ("", "pizza") gives "pizza", ("", "")
     * gives "None", and ("curry", "pizza") gives "curry".
     */
    private fun chooseSearchFilter(dishSearchName: String, restaurantNameFilter: String): String {
        return if (dishSearchName.isEmpty()) {
            restaurantNameFilter.takeUnless(String::isEmpty) ?: "None"
        } else {
            dishSearchName
        }
    }

    /**
     * Sends the label unchanged under a fixed dish-search form action on the /serp screen.
     */
    override fun logDishSearchEvent(eventLabel: String) {
        val event = TrackingEvent.builder()
            .setType("SimpleV2")
            .addData("screen", "/serp")
            .addData("eventCategory", "engagement")
            .addData("eventAction", "form_dish_search")
            .addData("eventLabel", eventLabel)
            .build()

        eventLogger.logEvent(event)
    }

    /**
     * Sends one event with the whole impression list serialized by RestaurantConverter; cuisine
     * filters become "None" when the joined text is empty, and global filters become lowercase
     * "|"-joined text.
     */
    override fun logRestaurantsImpressions(
        restaurantsImpressions: List<RestaurantImpression>,
        currentSortingType: String,
        globalFilters: Set<GlobalFilter>,
        appliedCuisineFilters: List<String>,
        conversationId: String
    ) {
        val event = TrackingEvent.builder()
            .setType("RestaurantImpressions")
            .addData("restaurant list", RestaurantConverter.restaurantsImpressionsToString(restaurantsImpressions))
            .addData("list_sortFilter", currentSortingType)
            .addCuisineFilterOrNone(appliedCuisineFilters)
            .addData("conversationId", conversationId)
            .addGlobalFilters(globalFilters)
            .build()

        eventLogger.logEvent(event)
    }

    @SuppressLint("CheckResult")
    override fun logSerpEvent(
        restaurants: List<DisplayRestaurant>,
        postCode: String,
        currentSortingType: String,
        appliedCuisineFilters: List<String>,
        appliedNameFilter: String,
        globalFilters: Set<GlobalFilter>,
        dishSearchQuery: String,
        dishSearchUserInput: String,
        conversationId: String
    ) {
        // Open and closed counts partition the list, so 10 restaurants with 3 closed give 7 open
        // and 3 closed; the new, sponsored and deal counts can overlap.
        val numberOfOpenRestaurants = restaurants.count { !it.closedFlag }
        val numberOfClosedRestaurants = restaurants.count { it.closedFlag }
        val numberOfNewRestaurant = restaurants.count { it.isNew }
        val numberOfSponsoredRestaurants = restaurants.count { it.isSponsored }
        // A restaurant counts as a promotion when it has at least one deal.
        val numberOfRestaurantsWithDeals = restaurants.count { it.deals.isNotEmpty() }
        // The first restaurant's short result text serves as a location fallback, or "None" when
        // the list is empty.
        val searchedLocation =
            restaurants.firstOrNull()?.shortResultText ?: "None"
        // The outcode fills list_location; the searched location is used only when the converter
        // returns an empty outcode.
        val outcode = postcodeConverter.extractOutCode(postCode)
        val district = postcodeConverter.extractDistrict(postCode)
        val searchLabel = chooseSearchFilter(dishSearchQuery, appliedNameFilter)

        // Counts are added as strings; the category filter is set inline here, and an empty
        // cuisine list gives "None".
        val builder = TrackingEvent.builder()
            .setType("Serp")
            .addData("list_openTrs", numberOfOpenRestaurants.toString())
            .addData("list_closedTrs", numberOfClosedRestaurants.toString())
            .addData("list_newTrs", numberOfNewRestaurant.toString())
            .addData("list_sponsoredTrs", numberOfSponsoredRestaurants.toString())
            .addData("list_promotionTrs", numberOfRestaurantsWithDeals.toString())
            .addData(
                "list_categoryFilter",
                if (appliedCuisineFilters.isEmpty()) "None" else joinCuisineFilters(appliedCuisineFilters)
            )
            .addData("list_sortFilter", currentSortingType)
            .addData("list_location", outcode.ifEmpty { searchedLocation })
            .addData("list_postcodeDistrict", district)
            .addData("list_searchFilter", searchLabel)
            .addData("list_searchInput", dishSearchUserInput)
            .addData("conversationId", conversationId)

        // Reducing an empty set completes without a value, which would leave list_otherFilters
        // unset, so the empty case adds "None" explicitly.
        if (globalFilters.isEmpty()) {
            builder.addData("list_otherFilters", "None")
        } else {
            // fromIterable with map and reduce runs synchronously on the subscribing thread, so
            // the joined filters are added before build() below; the returned Disposable is
            // discarded, which is why CheckResult is suppressed on this method.
            joinGlobalFilters(globalFilters).subscribe { builder.addOtherFilter(it) }
        }

        eventLogger.logEvent(builder.build())
    }

    /**
     * The restaurant id is stored as a string under item_id, and the list position as an int under
     * index.
     */
    private fun toImpressionBundle(impression: Impression): Bundle = Bundle().apply {
        putString("item_id", impression.restaurantId.toString())
        putInt("index", impression.listPosition)
    }

    /**
     * Order is preserved: bundle n describes impression n of the chunk.
     */
    private fun toImpressionBundles(impressionsChunk: List<Impression>): ArrayList<Bundle> {
        return ArrayList(impressionsChunk.map { toImpressionBundle(it) })
    }

    /**
     * Builds one event named impressionsEventName, copies every label/value pair of the shared
     * data map, then adds the list id from the EVENT_ID entry (null when absent), the list name
     * and the chunk's items.
     */
    private fun logImpressionsChunk(
        impressionsEventName: String,
        impressionsEventLabel: ImpressionsEventLabel,
        impressionsData: Map<ImpressionsEventLabel, String>,
        impressionsChunk: List<Impression>
    ) {
        val builder = TrackingEvent.builder().setType(impressionsEventName)

        // Looping stored data map from analyticsData
        for (entry in impressionsData.entries) {
            // Just add each entry as label -> data pair
            builder.addData(entry.key.labelName, entry.value)
        }

        // Add required common data items
        builder.addData("item_list_id", impressionsData[ImpressionsEventLabel.EVENT_ID])
        // The list name is the label's own name, not a value taken from the data map.
        builder.addData("item_list_name", impressionsEventLabel.labelName)
        builder.addData("items", toImpressionBundles(impressionsChunk))

        val event = builder.build()

        eventLogger.logEvent(event)
    }

    override fun logImpressions(impressionsAnalyticsData: ImpressionsAnalyticsData) {
        // Each chunk of impressions is logged as a separate event;
        // with no impressions a single event with an empty item list is logged
        if (impressionsAnalyticsData.impressionsGroup.impressions.isNotEmpty()) {
            // Chunks are logged in list order, so three chunks give three events that repeat the
            // same common data and differ only in items.
            for (impressionsChunk in impressionsAnalyticsData.impressionsGroup.impressions) {
                logImpressionsChunk(
                    impressionsAnalyticsData.impressionsEvent.eventName,
                    impressionsAnalyticsData.impressionsGroup.searchResultsEventLabel,
                    impressionsAnalyticsData.data,
                    impressionsChunk
                )
            }
        } else {
            logImpressionsChunk(
                impressionsAnalyticsData.impressionsEvent.eventName,
                impressionsAnalyticsData.impressionsGroup.searchResultsEventLabel,
                impressionsAnalyticsData.data,
                listOf()
            )
        }
    }

    /**
     * Lowercases each filter's toString in the US locale and folds the results left with "|", so
     * two filters printing "A" and "B" give "a|b" in set iteration order; an empty set gives an
     * empty Maybe.
     */
    private fun joinGlobalFilters(globalFilters: Set<GlobalFilter>): Maybe<String> =
        Observable.fromIterable(globalFilters)
            .map(GlobalFilter::toString)
            .map { it.lowercase(Locale.US) }
            .reduce { filter1, filter2 -> "$filter1|$filter2" }

    @SuppressLint("CheckResult")
    private fun TrackingEvent.Builder.addGlobalFilters(globalFilters: Set<GlobalFilter>): TrackingEvent.Builder {
        if (globalFilters.isEmpty()) {
            addData("list_otherFilters", "None")
        } else {
            joinGlobalFilters(globalFilters).subscribe(
                { addData("list_otherFilters", it) }, {}, {})
        }

        return this
    }

    /**
     * Gathers every tracker field at the moment of selection; only the search timestamp comes from
     * the caller.
     */
    private fun createRestaurantTrackerEvent(
        navigationEvent: GoToRestaurantScreenEvent,
        conversationId: String,
        lastSearchApiCallTime: ZonedDateTime
    ): RestaurantTrackerEvent {
        // A missing install id becomes an empty string.
        val uuid = sharedPreferences.getString("INSTALL_ID", "") ?: ""
        val outcodeValue =
            outcode.getOutcode(navigationEvent.searchQuery.postcode, navigationEvent.deliveryPostcode)
        val userDetails = authStateProvider.authState.getUserDetails()
        val jyeUserIdGlobal = userDetails?.renvaLioUserIdGlobal
        val isSponsored = navigationEvent.isSponsored
        // With no position, the safe call yields null and toString sends the text "null" for both
        // coordinates.
        val latitude = navigationEvent.searchQuery.position?.latitude.toString()
        val longitude = navigationEvent.searchQuery.position?.longitude.toString()
        // The menu timestamp is the clock's current instant, and the search timestamp is the last
        // search call time; both are formatted by formatted() below.
        val menuDisplayedTimestampUtc = clock.instant().atZone(clock.zone).formatted()
        val searchDisplayedTimestampUtc = lastSearchApiCallTime.formatted()

        // The arguments are positional, so their order must match the RestaurantTrackerEvent
        // constructor.
        return RestaurantTrackerEvent(
            outcodeValue,
            latitude,
            longitude,
            "android",
            null,
            uuid,
            jyeUserIdGlobal,
            menuDisplayedTimestampUtc,
            searchDisplayedTimestampUtc,
            isSponsored,
            conversationId
        )
    }

    /**
     * This method bypasses the event logger and posts the selection for the restaurant id directly
     * through the tracker API.
     */
    override fun logRestaurantSelect(
        navigationEvent: GoToRestaurantScreenEvent,
        conversationId: String,
        lastSearchApiCallTime: ZonedDateTime
    ) {
        val restaurantId = navigationEvent.restaurantId
        val trackerEvent =
            createRestaurantTrackerEvent(
                navigationEvent,
                conversationId,
                lastSearchApiCallTime
            )
        apiService.sendSelectionEvent(restaurantId, trackerEvent)
    }

    /**
     * Returns the builder so that it can be called from the subscribe lambda in logSerpEvent.
     */
    private fun TrackingEvent.Builder.addOtherFilter(otherFilter: String): TrackingEvent.Builder {
        addData("list_otherFilters", otherFilter)

        return this
    }

    /**
     * The two screen events differ only in their path: /serp here, /serp/refine below.
     */
    override fun logScreenEventSerpMain() {
        val event = TrackingEvent.builder()
            .setType("Screen")
            .addData("screen", "/serp")
            .build()

        eventLogger.logEvent(event)
    }

    override fun logScreenEventSerpRefine() {
        val event = TrackingEvent.builder()
            .setType("Screen")
            .addData("screen", "/serp/refine")
            .build()

        eventLogger.logEvent(event)
    }

    override fun logGoToMenuView(
        restaurant: DisplayRestaurant,
        position: Int,
        conversationId: String,
        currentSortingType: String,
        globalFilters: Set<GlobalFilter>,
        appliedCuisineFilters: List<String>
    ) {
        // Turns comma-space separated cuisine text into pipe-separated text, so "Pizza, Italian"
        // becomes "Pizza|Italian"; the primary cuisine is taken from the same text using the ", "
        // separator.
        val cuisines = restaurant.cuisineTypes.replace(", ".toRegex(), "|")
        val primaryCuisine = Strings.getFirstItem(restaurant.cuisineTypes, ", ")
        val deliveryOptions: String
        // Delivery-only wins if both flags are set; when neither is set, both options are
        // reported.
        if (restaurant.deliveryOnlyFlag) {
            deliveryOptions = "delivery"
        } else if (restaurant.collectionOnlyFlag) {
            deliveryOptions = "collection"
        } else {
            deliveryOptions = "delivery|collection"
        }
        val promotion: String
        if (restaurant.deals.isEmpty()) {
            promotion = "no promotion"
        } else {
            // Only the first deal is reported, as its qualifying price followed by "%", so a
            // qualifying price of 10 gives "10%".
            promotion = "${restaurant.deals[0].qualifyingPrice}%"
        }
        val avgRatings = restaurant.ratingStars.toString()
        // A null rating count becomes "0"; the delivery cost and minimum order bands below
        // likewise default to 0.0 when null.
        val numRatings = restaurant.numberOfRatings?.toString() ?: "0"

        val event = TrackingEvent.builder()
            .setType("RestaurantClick")
            .addData("trData_trId", restaurant.id.toString())
            .addData("trData_name", restaurant.name)
            .addData("trData_open", if (!restaurant.closedFlag) 1 else 0)
            .addData("trData_new", if (restaurant.isNew) 1 else 0)
            .addData("trData_cuisines", cuisines)
            .addData("trData_primaryCuisine", primaryCuisine)
            .addData("trData_rating_average", avgRatings)
            .addData("trData_rating_nRatings", numRatings)
            .addData("trData_promotion", promotion)
            .addData("trData_topPlacement", restaurant.isSponsored)
            .addData("trData_deliveryOptions", deliveryOptions)
            .addData("trData_position", position.toString())
            .addData("trData_list", "serp")
            .addData("trData_menu_deliveryCost", restaurant.deliveryCostMinBand ?: 0.0)
            .addData("trData_menu_minAmount", restaurant.deliveryMinimumOrderValueBand ?: 0.0)
            .addData("conversationId", conversationId)
            .addData("list_sortFilter", currentSortingType)
            .addCuisineFilterOrNone(appliedCuisineFilters)
            .addGlobalFilters(globalFilters)
            .build()

        eventLogger.logEvent(event)
    }

    /**
     * Only the clear-all-filters link click is tracked; every other action falls into the empty
     * else branch and logs nothing.
     */
    override fun logUiAction(uiAction: UiAction) {
        when (uiAction) {
            UiAction.CLEAR_ALL_FILTERS_LINK_CLICKED -> {
                val trackingEvent = TrackingEvent.builder()
                    .setType("Filters")
                    .addData("action", "clear_all")
                    .addData("component_name", "serp_results")
                    .addData("component_type", "list")
                    .addData("component_objects", "filters")
                    .build()

                eventLogger.logEvent(trackingEvent)
            }
            else -> { }
        }
    }

    /**
     * The basket finder events share the Complex builder below and differ only in eventLabel:
     * view, click, continue order or clear order.
     */
    override fun logActiveBasketFinderVisibleEvent(
        restaurantId: Long,
        basketSubtotal: Double,
        numberOfItemsInBasket: Int
    ) = eventLogger.logEvent(
        TrackingEvent.builder()
            .createActiveBasketFinderBuilder(restaurantId, basketSubtotal, numberOfItemsInBasket)
            .addData("eventLabel", "view_basket_finder")
            .build()
    )

    override fun logActiveBasketFinderClickedEvent(
        restaurantId: Long,
        basketSubtotal: Double,
        numberOfItemsInBasket: Int
    ) = eventLogger.logEvent(
        TrackingEvent.builder()
            .createActiveBasketFinderBuilder(restaurantId, basketSubtotal, numberOfItemsInBasket)
            .addData("eventLabel", "click_basket_finder")
            .build()
    )

    /**
     * The dismiss event uses the SimpleV2 type and carries no restaurant or basket data, unlike
     * the other basket finder events.
     */
    override fun logActiveBasketFinderDismissedEvent() {
        eventLogger.logEvent(
            TrackingEvent.builder()
                .setType("SimpleV2")
                .addData("screenName", "/serp")
                .addData("eventCategory", "engagement")
                .addData("eventAction", "form_basket_finder")
                .addData("eventLabel", "click_close")
                .build()
        )
    }

    override fun logActiveBasketFinderButtonContinueOrderClickedEvent(
        restaurantId: Long,
        basketSubtotal: Double,
        numberOfItemsInBasket: Int
    ) = eventLogger.logEvent(
        TrackingEvent.builder()
            .createActiveBasketFinderBuilder(restaurantId, basketSubtotal, numberOfItemsInBasket)
            .addData("eventLabel", "click_view_menu")
            .build()
    )

    override fun logActiveBasketFinderButtonClearOrderClickedEvent(
        restaurantId: Long,
        basketSubtotal: Double,
        numberOfItemsInBasket: Int
    ) = eventLogger.logEvent(
        TrackingEvent.builder()
            .createActiveBasketFinderBuilder(restaurantId, basketSubtotal, numberOfItemsInBasket)
            .addData("eventLabel", "click_clear_order")
            .build()
    )

    /**
     * The two banner events share every field except the label, which is view_serp_banner here and
     * click_serp_filter below.
     */
    override fun logCheekyTuesdayBannerDisplayed() {
        eventLogger.logEvent(
            TrackingEvent.builder()
                .setType("Screen")
                .addData("screenName", "/serp")
                .addData("eventCategory", "engagement")
                .addData("eventAction", "banner_cheeky_tuesday_promotion")
                .addData("eventLabel", "view_serp_banner")
                .build()
        )
    }

    override fun logCheekyTuesdayBannerClicked() {
        eventLogger.logEvent(
            TrackingEvent.builder()
                .setType("Screen")
                .addData("screenName", "/serp")
                .addData("eventCategory", "engagement")
                .addData("eventAction", "banner_cheeky_tuesday_promotion")
                .addData("eventLabel", "click_serp_filter")
                .build()
        )
    }

    /**
     * Sets the type and common fields on the receiver and returns it, so callers only append
     * eventLabel and then build.
     */
    private fun TrackingEvent.Builder.createActiveBasketFinderBuilder(
        restaurantId: Long,
        basketSubtotal: Double,
        numberOfItemsInBasket: Int
    ) = this
        .setType("Complex")
        .addData("screenName", "/serp")
        .addData("eventCategory", "engagement")
        .addData("eventAction", "form_basket_finder")
        .addData("restaurant_id", restaurantId)
        .addData("basketTotal", basketSubtotal)
        .addData("basketItems", numberOfItemsInBasket)

    /**
     * Joins the filters with "|" and substitutes "None" when the joined text is empty.
     */
    private fun TrackingEvent.Builder.addCuisineFilterOrNone(
        appliedCuisineFilters: List<String>
    ): TrackingEvent.Builder = cuisineFilterOrNone(joinCuisineFilters(appliedCuisineFilters))
        .let { addData("list_categoryFilter", it) }

    private fun joinCuisineFilters(appliedCuisineFilters: List<String>) =
        Strings.join("|", appliedCuisineFilters)

    private fun cuisineFilterOrNone(formattedCuisineFilters: String) =
        formattedCuisineFilters.ifEmpty { "None" }

    /**
     * ISO_INSTANT prints the instant in UTC with a trailing Z, so the same moment gives the same
     * text whatever zone the value carries.
     */
    private fun ZonedDateTime.formatted(): String = DateTimeFormatter.ISO_INSTANT
        .withZone(clock.zone)
        .format(this)
}

