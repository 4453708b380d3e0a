/*
 * Turns one restaurant's raw search-response data into a domain Restaurant, wrapped in an
 * Observable. The public entry point defers the work to mapRestaurant. mapRestaurant gathers the
 * restaurant's dish info and preorder flag first, then builds each domain field through private
 * helpers. Labels, tags, deals, fees, hygiene rating and cuisines are each derived by a separate
 * helper. Subclasses decide opening times, preorder availability, service type and delivery type;
 * callers may swap the sponsored-label rule and dish mapping through function parameters.
 */
package com.renvalio.serp.screen.model.mapper.api

import com.renvalio.serp.screen.model.mapper.ApiRestaurantData
import com.renvalio.serp.screen.model.models.apidata.ApiCuisineType
import com.renvalio.serp.screen.model.models.apidata.ApiDeliveryFeesBands
import com.renvalio.serp.screen.model.models.apidata.ApiDeliveryFeesRestaurants
import com.renvalio.serp.screen.model.models.apidata.ApiDish
import com.renvalio.serp.screen.model.models.apidata.ApiDishSearchRestaurant
import com.renvalio.serp.screen.model.models.apidata.ApiLogo
import com.renvalio.serp.screen.model.models.apidata.ApiMetadata
import com.renvalio.serp.screen.model.models.apidata.ApiPromotedPlacement
import com.renvalio.serp.screen.model.models.apidata.ApiRestaurant
import com.renvalio.serp.screen.model.models.data.CuisineType
import com.renvalio.serp.screen.model.models.data.Deal
import com.renvalio.serp.screen.model.models.data.DeliveryDetails
import com.renvalio.serp.screen.model.models.data.DeliveryEtaMinutes
import com.renvalio.serp.screen.model.models.data.DeliveryFeeBand
import com.renvalio.serp.screen.model.models.data.DeliveryFees
import com.renvalio.serp.screen.model.models.data.Dishes
import com.renvalio.serp.screen.model.models.data.Logo
import com.renvalio.serp.screen.model.models.data.Rating
import com.renvalio.serp.screen.model.models.data.Restaurant
import com.renvalio.serp.screen.model.models.data.Restaurant.DeliveryType
import com.renvalio.serp.screen.model.models.data.Restaurant.HygieneRating.BAD
import com.renvalio.serp.screen.model.models.data.Restaurant.HygieneRating.GOOD
import com.renvalio.serp.screen.model.models.data.Restaurant.HygieneRating.UNKNOWN
import com.renvalio.serp.screen.model.models.data.Restaurant.Label
import com.renvalio.serp.screen.model.models.data.Restaurant.Label.FREE_DELIVERY
import com.renvalio.serp.screen.model.models.data.Restaurant.Label.HALAL
import com.renvalio.serp.screen.model.models.data.Restaurant.Label.MENU_OF_THE_DAY
import com.renvalio.serp.screen.model.models.data.Restaurant.Label.NEW
import com.renvalio.serp.screen.model.models.data.Restaurant.Label.PREMIER
import com.renvalio.serp.screen.model.models.data.Restaurant.Label.SPONSORED
import com.renvalio.serp.screen.model.models.data.Restaurant.ServiceType
import com.renvalio.serp.screen.model.models.data.Restaurant.Status.CLOSED
import com.renvalio.serp.screen.model.models.data.Restaurant.Status.OFFLINE
import com.renvalio.serp.screen.model.models.data.Restaurant.Status.OPEN
import com.renvalio.serp.screen.model.models.data.Restaurant.Tag

import io.reactivex.Observable

import java.time.ZoneId
import java.time.ZonedDateTime

/**
 * Subclasses must implement the five abstract hooks below; every other step of the mapping is
 * fixed here.
 */
abstract class ApiToDomainMapper {

    //region Helpers
    private fun mapRestaurant(
        apiRestaurantData: ApiRestaurantData,
        shouldAddSponsoredUseCase: (
            apiPromotedPlacement: ApiPromotedPlacement?,
            apiRestaurant: ApiRestaurant,
            dishInfoForRestaurant: ApiDishSearchRestaurant?,
            preorderAvailable: Boolean
        ) -> Boolean,
        dishMapper: (apiRestaurant: ApiRestaurant, dishes: List<ApiDish>, dishInfoForRestaurant: ApiDishSearchRestaurant?) -> Dishes?
    ): Restaurant {
        val apiRestaurant = apiRestaurantData.apiRestaurant
        // Dish info is matched on the string form of the numeric id. If several entries match, the
        // first one wins; if none match, the result is null and is passed to both the label rule
        // and the dish mapper.
        val dishInfoForRestaurant =
            apiRestaurantData.dishInfo.find { it.restaurantId == "${apiRestaurant.id}" }
        // Computed once so that the preorder field and the sponsored-label decision see the same
        // value.
        val preorderAvailable = isPreorderAvailable(apiRestaurant)

        // The rating stars prefer ratingAverage and fall back to ratingStars. Delivery fees are
        // looked up twice: once raw for deliveryFees and once converted into major-unit
        // deliveryDetails.
        return Restaurant(
            id = apiRestaurant.id,
            name = apiRestaurant.name,
            seoName = apiRestaurant.uniqueName,
            status = mapStatus(apiRestaurant),
            serviceType = getRestaurantServiceType(apiRestaurant),
            preorder = preorderAvailable,
            defaultDisplayRank = apiRestaurant.defaultDisplayRank,
            dealDisplayRank = apiRestaurant.getDealSortScore(),
            newnessDate = apiRestaurant.newnessDate,
            cuisineTypes = apiRestaurant.getCuisineTypesWithHalal(),
            labels = mapLabels(
                apiRestaurant,
                apiRestaurantData.promotedPlacement,
                shouldAddSponsoredUseCase,
                dishInfoForRestaurant,
                preorderAvailable
            ),
            tags = mapTags(apiRestaurant, apiRestaurantData.metadata),
            logo = apiRestaurant.logo?.mapTo(arrayListOf(), ::mapLogo),
            deals = apiRestaurant.mapDeals(),
            rating = Rating(
                ratingStars = apiRestaurant.ratingAverage ?: apiRestaurant.ratingStars,
                numberOfRatings = apiRestaurant.numberOfRatings,
                usersAverageRating = apiRestaurant.getRatingAverageFromMetaData()
            ),
            openingTime = getOpeningTime(apiRestaurant),
            deliveryOpeningTime = getDeliveryOpeningTime(apiRestaurant),
            driveDistance = apiRestaurant.getDriveDistanceIfCalculated(),
            deliveryDetails = apiRestaurantData.deliveryFees.getDeliveryFees(apiRestaurant)
                .getDeliveryDetails(),
            deliveryPostcode = apiRestaurant.deliveryPostcode,
            postcode = apiRestaurant.postcode,
            city = apiRestaurant.city,
            deliveryType = getDeliveryType(
                apiRestaurant.tags,
                getRestaurantServiceType(apiRestaurant)
            ),
            shortResultText = apiRestaurantData.shortResultText,
            deliveryEtaMinutes = apiRestaurant.mapDeliveryEtaMinutes(),
            dishes = dishMapper(apiRestaurant, apiRestaurantData.dishes, dishInfoForRestaurant),
            hygieneRating = apiRestaurant.getHygieneRating(apiRestaurantData.goodHygieneRestaurantsIds),
            deliveryFees = apiRestaurantData.deliveryFees.getDeliveryFees(apiRestaurant)
        )
    }

    private fun mapLabels(
        apiRestaurant: ApiRestaurant,
        apiPromotedPlacement: ApiPromotedPlacement?,
        shouldAddSponsoredUseCase: (
            apiPromotedPlacement: ApiPromotedPlacement?,
            apiRestaurant: ApiRestaurant,
            dishInfoForRestaurant: ApiDishSearchRestaurant?,
            preorderAvailable: Boolean
        ) -> Boolean,
        dishInfoForRestaurant: ApiDishSearchRestaurant?,
        preorderAvailable: Boolean
    ): List<Label> =
        arrayListOf<Label>().apply {
            // The injected rule sees the promoted placement, the dish info and the preorder flag,
            // so sponsorship can depend on all of them. SPONSORED, when present, is always the
            // first label.
            if (shouldAddSponsoredUseCase(
                    apiPromotedPlacement,
                    apiRestaurant,
                    dishInfoForRestaurant,
                    preorderAvailable
                )
            ) {
                add(SPONSORED)
            }
            // The flags are nullable, so comparing with true treats null the same as false. The
            // labels keep this fixed order: NEW, PREMIER, FREE_DELIVERY, HALAL, MENU_OF_THE_DAY.
            if (apiRestaurant.isNew == true) {
                add(NEW)
            }
            if (apiRestaurant.isPremier == true) {
                add(PREMIER)
            }
            if (apiRestaurant.freeDelivery == true) {
                add(FREE_DELIVERY)
            }
            if (apiRestaurant.isHalal == true) {
                add(HALAL)
            }
            if (apiRestaurant.isMenuOfTheDay == true) {
                add(MENU_OF_THE_DAY)
            }
        }

    /**
     * Distance is null unless driveInfoCalculated is exactly true, so an uncalculated distance is
     * never shown.
     */
    private fun ApiRestaurant.getDriveDistanceIfCalculated() =
        driveDistance.takeIf { driveInfoCalculated == true }

    /**
     * Returns null when there is no fee container, no fee map, or no entry keyed by the restaurant
     * id as a string. A null bands list stays null rather than becoming empty.
     */
    private fun ApiDeliveryFeesRestaurants?.getDeliveryFees(apiRestaurant: ApiRestaurant): DeliveryFees? {
        val restaurantDeliveryFees = this?.restaurantDeliveryFees ?: return null
        val restaurantFeeData = restaurantDeliveryFees[apiRestaurant.id.toString()] ?: return null

        return DeliveryFees(
            minimumOrderValue = restaurantFeeData.minimumOrderValue,
            bands = restaurantFeeData.bands?.map { apiDeliveryFeesBands: ApiDeliveryFeesBands ->
                DeliveryFeeBand(
                    minimumValue = apiDeliveryFeesBands.minimumAmount,
                    fee = apiDeliveryFeesBands.fee
                )
            }
        )
    }

    /**
     * Ties in maxByOrNull keep the first deal, and an empty or null deal list gives null. Example:
     * the best deal is 20 percent with qualifyingPrice 15, giving (20+1)*1000-15 = 20985. With no
     * deals the score is (0+1)*1000-0 = 1000.
     */
    private fun ApiRestaurant.getDealSortScore(): Double {
        // Find deal with largest discountPercent; deals without a qualifyingPrice count as no discount
        val maxDiscountPercentDeal = deals?.maxByOrNull { deal ->
            if (deal.qualifyingPrice != null) {
                // A deal that has a qualifying price but no discountPercent counts as 0 percent.
                deal.discountPercent ?: NO_DISCOUNT_PERCENT
            } else NO_DISCOUNT_PERCENT
        }

        // Add 1 for non 0 scoring and * 1000 to ensure high scoring.
        // Then deduct qualifyingPrice so that deals with lower Qualifying Price to be sorted first.
        return (maxDiscountPercentDeal?.takeIf { it.qualifyingPrice != null }?.discountPercent ?: NO_DISCOUNT_PERCENT)
            .getBaseDealAdjustment()
            .minus(maxDiscountPercentDeal?.qualifyingPrice ?: NO_QUALIFYING_PRICE)
    }

    /**
     * The metadata entry keyed USERS_AVG_RATING_KEY takes precedence. scoreMetadata is used only
     * when that entry, or its value, is missing.
     */
    private fun ApiRestaurant.getRatingAverageFromMetaData(): Double? {
        val ratingAverageFromMetaData =
            metaData?.find { it.key == USERS_AVG_RATING_KEY }?.value?.toDouble()
        return ratingAverageFromMetaData ?: scoreMetadata?.usersAverageRating
    }

    /**
     * API amounts are in minor units and are divided by 100. Example: minimumOrderValue 1500 with
     * band fees 0 and 250 gives 15.0, 0.0 and 2.5. Null fees, or null or empty bands, give 0.0 for
     * every field.
     */
    fun DeliveryFees?.getDeliveryDetails(): DeliveryDetails {
        return DeliveryDetails(
            minimumDeliveryValue = (this?.minimumOrderValue ?: 0) / BASE_CURRENCY_ADJUSTMENT,
            deliveryChargeMin = this?.bands?.minOfOrNull { it.fee }?.div(BASE_CURRENCY_ADJUSTMENT)
                ?: NO_MIN_DELIVERY_VALUE,
            deliveryChargeMax = this?.bands?.maxOfOrNull { it.fee }?.div(BASE_CURRENCY_ADJUSTMENT)
                ?: NO_DELIVERY_COST
        )
    }

    /**
     * A null id list means hygiene data is unavailable (UNKNOWN). This differs from a list that
     * lacks the id, which gives BAD.
     */
    private fun ApiRestaurant.getHygieneRating(goodHygieneRestaurantsIds: List<Long>?) =
        when {
            goodHygieneRestaurantsIds == null -> UNKNOWN
            goodHygieneRestaurantsIds.contains(this.id) -> GOOD
            else -> BAD
        }

    /**
     * Open is checked first, so a restaurant flagged both open and temporarily offline maps to
     * OPEN.
     */
    private fun mapStatus(apiRestaurant: ApiRestaurant) =
        when {
            apiRestaurant.isOpenNow -> OPEN
            apiRestaurant.isTemporarilyOffline -> OFFLINE
            else -> CLOSED
        }

    /**
     * A null ApiLogo still yields a Logo, with a null URL.
     */
    private fun mapLogo(apiLogo: ApiLogo?) = Logo(apiLogo?.standardResolutionURL)

    /**
     * Each restaurant tag key is mapped to the first tag detail with the same key. Keys with no
     * detail, or with no metadata at all, are dropped. The output follows the restaurant's tag
     * order, and null tags give an empty list.
     */
    private fun mapTags(
        apiRestaurant: ApiRestaurant,
        metadata: ApiMetadata?
    ): List<Tag> =
        apiRestaurant.tags?.mapNotNull { tagKey ->
            metadata?.tagDetails
                ?.filter { tagDetail -> tagDetail.key == tagKey }
                ?.map { apiTagDetail ->
                    Tag(
                        displayName = apiTagDetail.displayName,
                        colour = apiTagDetail.colour,
                        backgroundColour = apiTagDetail.backgroundColor,
                        priority = apiTagDetail.priority
                    )
                }?.firstOrNull()
        } ?: emptyList()

    /**
     * Only zonedDateTime is moved to the system default zone. now is compared by its own local
     * date, so both sides line up only when now is already in the system zone.
     */
    fun isSameDay(
        zonedDateTime: ZonedDateTime,
        now: ZonedDateTime
    ) =
        zonedDateTime.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
            .isEqual(now.toLocalDate())

    /**
     * Kotlin's infix `and` does not short-circuit, so both checks always run. isAfter compares
     * instants, so zones do not affect this second check.
     */
    fun isSameDayAndAfterNow(zonedDateTime: ZonedDateTime, now: ZonedDateTime) =
        isSameDay(zonedDateTime, now) and
                zonedDateTime.toInstant().atZone(ZoneId.systemDefault()).isAfter(now)

    /**
     * Subclass hook; a null result leaves the delivery opening time unset on the Restaurant.
     */
    protected abstract fun getDeliveryOpeningTime(apiRestaurant: ApiRestaurant): String?

    protected abstract fun isPreorderAvailable(apiRestaurant: ApiRestaurant): Boolean

    /**
     * Subclass hook that receives the raw tag keys and the already-resolved service type.
     */
    protected abstract fun getDeliveryType(
        restaurantTagList: List<String>?,
        serviceType: ServiceType
    ): DeliveryType

    /**
     * Subclass hook; a null result leaves the opening time unset.
     */
    protected abstract fun getOpeningTime(apiRestaurant: ApiRestaurant): String?

    protected abstract fun getRestaurantServiceType(apiRestaurant: ApiRestaurant): ServiceType

    /**
     * Appends a synthetic Halal cuisine with id -1 when the restaurant is flagged halal and no
     * cuisine is already named exactly "Halal". The name check is case-sensitive.
     */
    private fun ApiRestaurant.getCuisineTypesWithHalal(): List<CuisineType> {
        val isHalal = this.isHalal

        // Example: isHalal true with cuisines [Pizza] gives [Pizza, Halal]. If the cuisines are
        // [Pizza, Halal], the list is returned as mapped, with no duplicate.
        return if (isHalal == true && this.cuisineTypes.none { it.name == HALAL_NAME }) {
            this.mapCuisineTypes().plus(
                CuisineType(
                    id = -1,
                    name = HALAL_NAME,
                    seoName = "halal",
                    isTopCuisine = false
                )
            )
        } else {
            this.mapCuisineTypes()
        }
    }

    private fun ApiRestaurant.mapCuisineTypes() =
        cuisineTypes.mapTo(arrayListOf(), ::mapCuisineType)

    private fun mapCuisineType(apiCuisineType: ApiCuisineType) =
        CuisineType(
            id = apiCuisineType.id,
            name = apiCuisineType.name,
            seoName = apiCuisineType.seoName,
            isTopCuisine = apiCuisineType.isTopCuisine
        )

    /**
     * A null or empty deal list yields an empty list. A missing offerType becomes an empty string
     * and a missing qualifyingPrice becomes 0.0.
     */
    private fun ApiRestaurant.mapDeals(): List<Deal> =
        if (deals != null && deals.isNotEmpty()) {
            deals.map { apiDeal ->
                Deal(
                    offerType = apiDeal.offerType ?: "",
                    qualifyingPrice = apiDeal.qualifyingPrice ?: 0.0,
                    description = apiDeal.description
                )
            }
        } else emptyList()

    /**
     * Adding 1 keeps a zero discount from scoring zero. Multiplying by 1000 keeps each percentage
     * step above any qualifying price subtracted later, as long as that price is under 1000.
     */
    private fun Double.getBaseDealAdjustment() =
        (this.plus(1.0)).times(1000.0)

    /**
     * With no ETA object, all three fields are null rather than the whole value being null.
     */
    private fun ApiRestaurant.mapDeliveryEtaMinutes(): DeliveryEtaMinutes =
        DeliveryEtaMinutes(
            deliveryEtaMinutes?.rangeLower,
            deliveryEtaMinutes?.rangeUpper,
            deliveryEtaMinutes?.approximate
        )
    //endregion

    //region Public Methods
    open fun mapRestaurantToDomainModel(
        apiRestaurantData: ApiRestaurantData,
        shouldAddSponsoredUseCase: (
            apiPromotedPlacement: ApiPromotedPlacement?,
            apiRestaurant: ApiRestaurant,
            dishInfoForRestaurant: ApiDishSearchRestaurant?,
            preorderAvailable: Boolean
        ) -> Boolean = ::shouldAddSponsored,
        dishMapper: (apiRestaurant: ApiRestaurant, dishes: List<ApiDish>, dishInfoForRestaurant: ApiDishSearchRestaurant?) -> Dishes? =
            ::mapDishes
    ): Observable<Restaurant> =
        Observable.fromCallable {
            // fromCallable runs the mapping only on subscription. Any exception thrown during
            // mapping reaches subscribers as onError.
            mapRestaurant(
                apiRestaurantData,
                shouldAddSponsoredUseCase,
                dishMapper
            )
        }
    //endregion

    protected companion object {
        /**
         * Key searched in the restaurant's metaData list to find the users' average rating.
         */
        const val USERS_AVG_RATING_KEY = "UsersAverageRating"
        /**
         * Divisor that converts minor-unit amounts to major units, for example 250 to 2.5.
         */
        const val BASE_CURRENCY_ADJUSTMENT = 100.0
        const val NO_DELIVERY_COST = 0.0
        const val NO_MIN_DELIVERY_VALUE = 0.0
        const val NO_QUALIFYING_PRICE = 0.0
        const val NO_DISCOUNT_PERCENT = 0.0
        const val BRANDED_DELIVERY_TAG = "branded-delivery"
        const val HALAL_NAME = "Halal"
    }
}
