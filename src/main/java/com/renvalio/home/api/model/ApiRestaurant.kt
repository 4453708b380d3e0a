package com.renvalio.home.api.model

import com.google.gson.annotations.SerializedName

/** Raw representation of a restaurant as returned by the API. */
data class ApiRestaurant(
    @SerializedName("Id")                     val id: Long,
    @SerializedName("Name")                   val name: String,
    @SerializedName("UniqueName")             val seoName: String,
    @SerializedName("Logo")                   val logos: List<RestaurantLogo>,
    @SerializedName("IsOpenNow")              val isOpenNow: Boolean?,
    @SerializedName("IsNew")                  val isNew: Boolean,
    @SerializedName("IsPremier")              val isPremier: Boolean,
    @SerializedName("IsSponsored")            val isSponsored: Boolean,
    @SerializedName("MinimumDeliveryValue")   val minDeliveryValue: Double,
    @SerializedName("DriveDistance")          val distance: Double,
    @SerializedName("DeliveryWorkingTimeMinutes") val deliveryTimeMin: Int,
    @SerializedName("Deals")                  val deals: List<ApiDeal>?,
    @SerializedName("CuisineTypes")           val cuisineTypes: List<ApiCuisineType>,
    @SerializedName("NumberOfRatings")        val numberOfRatings: Int,
    @SerializedName("RatingAverage")          val averageRating: Double,
    @SerializedName("RatingStars")            val ratingStars: Double,
    @SerializedName("DeliveryCost")           val deliveryCost: Double,
    @SerializedName("BrandName")              val brandName: String?,
    @SerializedName("DeliveryEtaMinutes")     val deliveryEtaMinutes: ApiDeliveryEtaMinutes?,
)
