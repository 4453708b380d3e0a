// Stand-in for the device's geocoder (android.location.Geocoder), whose platform provider asks a remote
// geocoding service; Robolectric's own shadow of it knows no addresses. Named in a test's
// @Config(shadows), it finds a position's addresses among those PlacesApi holds (see Backend.kt):
// those within PlacesApi.nearbyKm, nearest first.
package com.renvalio.stubs.backend

import android.location.Address
import android.location.Geocoder
import java.util.Locale
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(Geocoder::class)
class DeviceGeocoder {

    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        PlacesApi.near(SerpApi.Position(latitude, longitude)).take(maxResults).map { held ->
            Address(Locale.ROOT).apply {
                thoroughfare = held.street
                subThoroughfare = held.number
                locality = held.city
                postalCode = held.postcode
                countryCode = held.country
                setLatitude(held.position.latitude)
                setLongitude(held.position.longitude)
            }
        }
}
