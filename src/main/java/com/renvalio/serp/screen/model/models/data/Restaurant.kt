package com.renvalio.serp.screen.model.models.data

/**
 * A restaurant of a search result, mapped from the API by ApiToDomainMapper; the sorters,
 * filters and DomainToDisplayMapper read it.
 */
data class Restaurant(
    val id: Long,
    val name: String,
    val seoName: String?,
    val status: Status,
    val serviceType: ServiceType,
    val preorder: Boolean,
    val defaultDisplayRank: Int,
    val dealDisplayRank: Double,
    val newnessDate: String,
    val cuisineTypes: List<CuisineType>,
    val labels: List<Label>,
    val tags: List<Tag>,
    val logo: List<Logo>?,
    val deals: List<Deal>,
    val rating: Rating?,
    val openingTime: String?,
    val deliveryOpeningTime: String?,
    val driveDistance: Double?,
    val deliveryDetails: DeliveryDetails,
    val deliveryPostcode: String?,
    val postcode: String?,
    val city: String?,
    val deliveryType: DeliveryType,
    val shortResultText: String?,
    val deliveryEtaMinutes: DeliveryEtaMinutes,
    val dishes: Dishes?,
    val hygieneRating: HygieneRating,
    val deliveryFees: DeliveryFees?
) {
    enum class Status { OPEN, CLOSED, OFFLINE }

    enum class Label { SPONSORED, NEW, PREMIER, FREE_DELIVERY, HALAL, MENU_OF_THE_DAY }

    enum class ServiceType { DELIVERY_ONLY, COLLECTION_ONLY, DELIVERY_AND_COLLECTION }

    /** Who delivers: the company's own drivers, the restaurant, or (collection only) nobody in particular. */
    enum class DeliveryType { COMPANY, RESTAURANT, ALL }

    enum class HygieneRating { GOOD, BAD, UNKNOWN }

    /** A coloured tag shown on the card; any field may be missing from the API's metadata. */
    data class Tag(
        val displayName: String?,
        val colour: String?,
        val backgroundColour: String?,
        val priority: Int?
    )
}

data class CuisineType(
    val id: Int,
    val name: String,
    val seoName: String,
    val isTopCuisine: Boolean
)

data class Deal(
    val offerType: String,
    val qualifyingPrice: Double,
    val description: String
)

/** Amounts in major units (ApiToDomainMapper divides the API's minor units by 100). */
data class DeliveryDetails(
    val minimumDeliveryValue: Double,
    val deliveryChargeMin: Double,
    val deliveryChargeMax: Double
)

/** Amounts in minor units, as the API sends them. */
data class DeliveryFees(
    val minimumOrderValue: Int,
    val bands: List<DeliveryFeeBand>?
)

data class DeliveryFeeBand(
    val minimumValue: Int,
    val fee: Int
)

data class Dishes(
    val bestProducts: List<Product>,
    val similarProducts: List<Product>
)

data class Product(
    val productId: String,
    val price: Long,
    val fullName: String
)

data class Logo(val standardResolutionUrl: String?)

data class Rating(
    val ratingStars: Double?,
    val numberOfRatings: Int?,
    val usersAverageRating: Double?
)

/** A suggestion's kind; priority orders the categories in the suggestions list (restaurants first). */
enum class SuggestionCategory(val priority: Int) {
    RESTAURANT(0),
    DISH(1),
    CUISINE(2),
    NONE(3)
}
