/*
 * Builds the display form of a restaurant from its network model by splitting it into a location
 * part and an info part. The location is copied field by field, while the info part hands opening
 * times to the injected opening-times mapper, so its today flags follow that mapper's clock.
 * Description and licence id come through the network model's getters, which give empty strings
 * for missing values.
 */
package com.renvalio.restaurantinfo.model.mapper

import com.renvalio.restaurantinfo.model.DisplayRestaurant
import com.renvalio.restaurantinfo.model.DisplayRestaurantInfo
import com.renvalio.restaurantinfo.model.DisplayRestaurantLocation
import com.renvalio.restaurantinfo.network.model.Location
import com.renvalio.restaurantinfo.network.model.Restaurant
import com.renvalio.restaurantinfo.network.model.RestaurantInfo
import javax.inject.Inject

class DisplayRestaurantMapper @Inject constructor(
    private val displayOpeningTimesMapper: DisplayOpeningTimesByServiceMapper
) {

    private fun mapLocation(location: Location): DisplayRestaurantLocation = DisplayRestaurantLocation(
        address = location.address,
        city = location.city,
        postcode = location.postcode,
        latitude = location.latitude,
        longitude = location.longitude
    )

    private fun mapRestaurantInfo(restaurantInfo: RestaurantInfo): DisplayRestaurantInfo = DisplayRestaurantInfo(
        description = restaurantInfo.description,
        openingTimesByService = displayOpeningTimesMapper.map(restaurantInfo.restaurantOpeningTimes),
        alcoholLicenseId = restaurantInfo.alcoholLicenseId
    )

    /**
     * Both parts are read from restaurantInfo, and restaurantId is not carried into the display
     * model.
     */
    fun map(restaurant: Restaurant): DisplayRestaurant = DisplayRestaurant(
        location = mapLocation(restaurant.restaurantInfo.location),
        info = mapRestaurantInfo(restaurant.restaurantInfo)
    )
}
