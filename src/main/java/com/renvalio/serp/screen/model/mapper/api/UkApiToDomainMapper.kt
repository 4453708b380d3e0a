/*
 * Converts an ApiRestaurant's time and service fields into the values that the base
 * ApiToDomainMapper asks for through these overrides. Opening times arrive as zoned date-time
 * strings. Each one is parsed, checked against the current instant from the injected clock, and
 * shown as a short localized time in the clock's zone. When the string is absent or the time is
 * not wanted, the result is null instead. The service type comes from the open-now flags, and
 * preorder availability combines those flags with a same-day check.
 */
package com.renvalio.serp.screen.model.mapper.api

import com.renvalio.serp.screen.model.models.apidata.ApiRestaurant
import com.renvalio.serp.screen.model.models.data.Restaurant
import java.time.Clock
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * The clock gives both the current instant and the display zone, so a fixed Clock makes every
 * result reproducible.
 */
class UkApiToDomainMapper(private val clock: Clock = Clock.system(ZoneId.systemDefault())) : ApiToDomainMapper() {

    override fun getDeliveryOpeningTime(apiRestaurant: ApiRestaurant): String? {
        if (!apiRestaurant.deliveryOpeningTime.isNullOrEmpty()) {
            val deliveryOpeningTime = ZonedDateTime.parse(apiRestaurant.deliveryOpeningTime)
            // "now" uses the system default zone, while formatting below uses clock.zone.
            val now = clock.instant().atZone(ZoneId.systemDefault())
            if (isSameDayAndAfterNow(deliveryOpeningTime, now)) {
                // When a working time is present, the shown time moves forward by that many
                // minutes: an opening at 17:00 with 30 minutes gives the short form of 17:30.
                return if (apiRestaurant.deliveryWorkingTimeMinutes != null) {
                    DateTimeFormatter
                        .ofLocalizedTime(FormatStyle.SHORT)
                        .withZone(clock.zone)
                        .format(deliveryOpeningTime.plusMinutes(apiRestaurant.deliveryWorkingTimeMinutes!!.toLong()))
                } else {
                    return DateTimeFormatter
                        .ofLocalizedTime(FormatStyle.SHORT)
                        .withZone(clock.zone)
                        .format(deliveryOpeningTime)
                }
            }
        }
        // Reached for a null or empty string, or when isSameDayAndAfterNow rejects the time.
        return null
    }

    /**
     * Any service type other than the two delivering ones maps to ALL.
     */
    override fun getDeliveryType(restaurantTagList: List<String>?, serviceType: Restaurant.ServiceType): Restaurant.DeliveryType {
        return when (serviceType) {
            Restaurant.ServiceType.DELIVERY_AND_COLLECTION,
            Restaurant.ServiceType.DELIVERY_ONLY ->
                // the tag list is not consulted; delivering services are always treated as restaurant delivery
                Restaurant.DeliveryType.RESTAURANT

            else -> Restaurant.DeliveryType.ALL
        }
    }

    override fun getOpeningTime(apiRestaurant: ApiRestaurant): String? {
        if (!apiRestaurant.openingTime.isNullOrEmpty()) {
            val openingTime = ZonedDateTime.parse(apiRestaurant.openingTime)
            val now = clock.instant().atZone(ZoneId.systemDefault())
            if (isSameDayAndAfterNow(openingTime, now)) {
                return DateTimeFormatter
                    .ofLocalizedTime(FormatStyle.SHORT)
                    .withZone(clock.zone)
                    .format(ZonedDateTime.parse(apiRestaurant.openingTime))
            }
        }
        return null
    }

    override fun getRestaurantServiceType(apiRestaurant: ApiRestaurant): Restaurant.ServiceType {
        return if (apiRestaurant.isOpenNow) {
            // When only one flag is true, that single service is chosen; both true or both false
            // fall through to DELIVERY_AND_COLLECTION.
            if (apiRestaurant.isOpenNowForDelivery && !apiRestaurant.isOpenNowForCollection) {
                Restaurant.ServiceType.DELIVERY_ONLY
            } else if (!apiRestaurant.isOpenNowForDelivery && apiRestaurant.isOpenNowForCollection) {
                Restaurant.ServiceType.COLLECTION_ONLY
            } else {
                Restaurant.ServiceType.DELIVERY_AND_COLLECTION
            }
        } else {
            // A restaurant that is not open now is always DELIVERY_ONLY, whatever its per-service
            // flags say.
            Restaurant.ServiceType.DELIVERY_ONLY
        }
    }

    override fun isPreorderAvailable(apiRestaurant: ApiRestaurant): Boolean {
        val isSameDay = if (apiRestaurant.openingTime.isNullOrEmpty()) {
            false
        } else {
            isSameDay(
                ZonedDateTime.parse(apiRestaurant.openingTime),
                clock.instant().atZone(ZoneId.systemDefault())
            )
        }

        // All three must hold: online, closed now, and opening on today's date.
        return !apiRestaurant.isTemporarilyOffline && !apiRestaurant.isOpenNow && isSameDay
    }
}
