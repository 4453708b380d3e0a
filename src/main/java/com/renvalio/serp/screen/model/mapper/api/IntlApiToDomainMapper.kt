/*
 * Supplies the international versions of ApiToDomainMapper's hooks for one ApiRestaurant: delivery
 * type, opening times, service type and preorder flag. Opening time is checked and formatted
 * against the injected Clock, so a fixed Clock makes its result repeatable, while delivery opening
 * time ignores the clock.
 */
package com.renvalio.serp.screen.model.mapper.api

import com.renvalio.serp.screen.model.models.apidata.ApiRestaurant
import com.renvalio.serp.screen.model.models.data.Restaurant
import java.time.Clock
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

internal open class IntlApiToDomainMapper(
    private val clock: Clock = Clock.system(ZoneId.systemDefault())
) : ApiToDomainMapper() {

    override fun getDeliveryType(restaurantTagList: List<String>?, serviceType: Restaurant.ServiceType): Restaurant.DeliveryType {
        return when {
            // The branded-delivery tag outranks service type; a null tag list skips to the
            // service-type checks.
            restaurantTagList?.contains("branded-delivery") == true -> {
                Restaurant.DeliveryType.COMPANY
            }
            serviceType == Restaurant.ServiceType.DELIVERY_AND_COLLECTION ||
                serviceType == Restaurant.ServiceType.DELIVERY_ONLY -> {
                Restaurant.DeliveryType.RESTAURANT
            }
            else -> {
                Restaurant.DeliveryType.ALL
            }
        }
    }

    override fun getOpeningTime(apiRestaurant: ApiRestaurant): String? {
        // Null or empty text gives null; any other text must parse as a ZonedDateTime or
        // DateTimeParseException is thrown.
        return if (apiRestaurant.openingTime.isNullOrEmpty().not()) {
            val openingTime = ZonedDateTime.parse(apiRestaurant.openingTime)
            // Now is taken in the clock's zone so the comparison and the formatting share one
            // zone.
            val zonedInstant = clock.instant().atZone(clock.zone)
            if (isSameDayAndAfterNow(openingTime, zonedInstant)) {
                // Output uses the clock's zone and the default locale's short time style, so an
                // opening at offset +02:00 shown with a UTC clock reads two hours earlier.
                DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).withZone(clock.zone).format(ZonedDateTime.parse(apiRestaurant.openingTime))
            } else {
                null
            }
        } else {
            null
        }
    }

    override fun getDeliveryOpeningTime(apiRestaurant: ApiRestaurant): String? {
        return if (apiRestaurant.deliveryOpeningTime.isNullOrEmpty().not()) {
            // Unlike getOpeningTime there is no same-day check and no zone conversion, so the time
            // is shown in the offset carried by the string.
            DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).format(ZonedDateTime.parse(apiRestaurant.deliveryOpeningTime))
        } else {
            null
        }
    }

    override fun getRestaurantServiceType(apiRestaurant: ApiRestaurant): Restaurant.ServiceType {
        return when {
            // While open, the live isOpenNowFor flags decide; otherwise the general isDelivery and
            // isCollection flags do. Both flags true, or both false, give DELIVERY_AND_COLLECTION.
            apiRestaurant.isOpenNow -> {
                when {
                    apiRestaurant.isOpenNowForDelivery && !apiRestaurant.isOpenNowForCollection -> Restaurant.ServiceType.DELIVERY_ONLY
                    !apiRestaurant.isOpenNowForDelivery && apiRestaurant.isOpenNowForCollection -> Restaurant.ServiceType.COLLECTION_ONLY
                    else -> Restaurant.ServiceType.DELIVERY_AND_COLLECTION
                }
            }
            else -> {
                when {
                    apiRestaurant.isDelivery && !apiRestaurant.isCollection -> Restaurant.ServiceType.DELIVERY_ONLY
                    !apiRestaurant.isDelivery && apiRestaurant.isCollection -> Restaurant.ServiceType.COLLECTION_ONLY
                    else -> Restaurant.ServiceType.DELIVERY_AND_COLLECTION
                }
            }
        }
    }

    override fun isPreorderAvailable(apiRestaurant: ApiRestaurant): Boolean {
        return apiRestaurant.isOpenNowForPreorder
    }
}
