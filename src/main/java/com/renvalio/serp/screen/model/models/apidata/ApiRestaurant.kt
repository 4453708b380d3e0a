/*
 * Describes one restaurant as decoded from a JSON response through kotlinx.serialization. Each
 * property is bound to a capitalized wire key by its SerialName, so a Kotlin property can be
 * renamed without changing the JSON it reads. Properties with no default are required. Properties
 * defaulting to null are optional. Lists of cuisine types, logos, deals and metadata entries are
 * decoded through their own serializable types.
 */
package com.renvalio.serp.screen.model.models.apidata

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * If a key without a default is absent from the input, decoding fails with a serialization
 * exception, and an explicit JSON null fails the same way because those types are non-nullable.
 * Keys with defaults fall back to null when absent. The wire keys "ScoreMetadata" and
 * "ScoreMetaData" differ only in case, and key matching is case-sensitive, so they fill two
 * separate properties of different types. Transient keeps dishSearchIndex out of both encoding and
 * decoding, so it holds its default unless code assigns it through the constructor or copy.
 */
@Serializable
data class ApiRestaurant(
    @SerialName(value = "Id")                         val id: Long,
    @SerialName(value = "Name")                       val name: String,
    @SerialName(value = "IsOpenNow")                  val isOpenNow: Boolean,
    @SerialName(value = "IsTemporarilyOffline")       val isTemporarilyOffline: Boolean,
    @SerialName(value = "DefaultDisplayRank")         val defaultDisplayRank: Int,
    @SerialName(value = "CuisineTypes")               val cuisineTypes: List<ApiCuisineType> ,
    @SerialName(value = "IsOpenNowForCollection")     val isOpenNowForCollection: Boolean,
    @SerialName(value = "IsOpenNowForDelivery")       val isOpenNowForDelivery: Boolean,
    @SerialName(value = "NewnessDate")                val newnessDate: String,
    @SerialName(value = "IsOpenNowForPreorder")       val isOpenNowForPreorder: Boolean,
    @SerialName(value = "IsDelivery")                 val isDelivery: Boolean,
    @SerialName(value = "IsCollection")               val isCollection: Boolean,
    @SerialName(value = "OpeningTime")                val openingTime: String? = null,
    @SerialName(value = "OpeningTimeIso")             val openingTimeIso: String? = null,
    @SerialName(value = "DeliveryOpeningTime")        val deliveryOpeningTime: String? = null,
    @SerialName(value = "Logo")                       val logo: List<ApiLogo>? = null,
    @SerialName(value = "UniqueName")                 val uniqueName: String? = null,
    @SerialName(value = "Deals")                      val deals: List<ApiDeal>? = null,
    @SerialName(value = "IsHalal")                    val isHalal: Boolean? = null,
    @SerialName(value = "IsNew")                      val isNew: Boolean? = null,
    @SerialName(value = "IsSponsored")                val isSponsored: Boolean? = null,
    @SerialName(value = "IsMenuDelDia")               val isMenuOfTheDay: Boolean? = null,
    @SerialName(value = "RatingAverage")              val ratingAverage: Double? = null,
    @SerialName(value = "RatingStars")                val ratingStars: Double? = null,
    @SerialName(value = "NumberOfRatings")            val numberOfRatings: Int? = null,
    @SerialName(value = "ReasonWhyTemporarilyOffline") val reasonWhyTemporarilyOffline: String? = null,
    @SerialName(value = "DriveDistance")              val driveDistance: Double? = null,
    @SerialName(value = "DriveInfoCalculated")        val driveInfoCalculated: Boolean? = null,
    @SerialName(value = "IsFreeDelivery")             val freeDelivery: Boolean? = null,
    @SerialName(value = "IsPremier")                  val isPremier: Boolean? = null,
    @SerialName(value = "Tags")                       val tags: List<String>? = null,
    @SerialName(value = "DeliveryZipcode")            val deliveryPostcode: String? = null,
    @SerialName(value = "Postcode")                   val postcode: String? = null,
    @SerialName(value = "City")                       val city: String? = null,
    @SerialName(value = "DeliveryWorkingTimeMinutes") val deliveryWorkingTimeMinutes: Int? = null,
    @SerialName(value = "ScoreMetadata")              val scoreMetadata: ScoreMetadata? = null,
    @SerialName(value = "ScoreMetaData")              val metaData: List<ApiMetaDataKeyValue>? = null,
    @SerialName(value = "DeliveryEtaMinutes")         val deliveryEtaMinutes: ApiDeliveryEtaMinutes? = null,
    /** The restaurant's place in the dish search's answer; set on the client, never sent. */
    @kotlinx.serialization.Transient                  val dishSearchIndex: Int? = null,
)
