// Stand-in for the address lookups of the app's location search (see Backend.kt): Google's place
// autocomplete, place details and geocoding, and Loqate's UK address capture (find and retrieve), which
// the app asks on its googleApiUrl, answered from the addresses held here.
package com.renvalio.stubs.backend

import java.util.concurrent.ConcurrentHashMap

object PlacesApi {

    /**
     * An address the lookups can find: its country as Google's component filter names it ("ES",
     * "GB"), its street, house number (none for a whole street), city, postcode and position.
     */
    data class Address(
        val id: String,
        val country: String,
        val street: String,
        val number: String?,
        val city: String,
        val postcode: String,
        val position: SerpApi.Position
    ) {
        val description: String get() = listOfNotNull(street, number).joinToString(" ") + ", $postcode $city"
    }

    /** The addresses, by place id. */
    val addresses: MutableMap<String, Address> = ConcurrentHashMap()

    /** How far (km) a position may be from an address for the reverse lookup to find it. */
    var nearbyKm = 1.0

    fun clear() = addresses.clear()

    /** The addresses within [nearbyKm] of a position, nearest first. */
    fun near(position: SerpApi.Position): List<Address> =
        addresses.values.filter { SerpApi.distanceKm(position, it.position) <= nearbyKm }.sortedBy { SerpApi.distanceKm(position, it.position) }

    fun install(backend: Backend): Backend = backend
        // GooglePlacesService.getAutocompletePredictions: the country's addresses whose description holds the input.
        .on("GET", "/maps/api/place/autocomplete/json") { call, _ ->
            val input = requireNotNull(call.query["input"]) { "input is required" }
            val found = inCountry(call.query["components"]).filter { it.description.contains(input.trim(), ignoreCase = true) }
            mapOf(
                "status" to if (found.isEmpty()) "ZERO_RESULTS" else "OK",
                "predictions" to found.map { mapOf("description" to it.description, "place_id" to it.id) }
            )
        }
        // GooglePlacesService.getPlaceById: the address of the place id.
        .on("GET", "/maps/api/place/details/json") { call, _ ->
            addresses[call.query["placeid"]]?.let { mapOf("status" to "OK", "result" to resultJson(it)) } ?: mapOf("status" to "NOT_FOUND")
        }
        // GoogleGeolocationService: latlng finds the held addresses near a position (nearest first), address
        // (with the country's components) those whose street or postcode it names.
        .on("GET", "/maps/api/geocode/json") { call, _ ->
            val found = call.query["latlng"]?.let { latlng ->
                val (latitude, longitude) = latlng.split(',').map { it.trim().toDouble() }
                near(SerpApi.Position(latitude, longitude))
            } ?: inCountry(call.query["components"]).filter { held ->
                listOf(held.street, held.postcode).any { call.query["address"].orEmpty().contains(it, ignoreCase = true) }
            }
            mapOf("status" to if (found.isEmpty()) "ZERO_RESULTS" else "OK", "results" to found.map(::resultJson))
        }
        // LoqateAddressService.findAddresses: the UK postcodes starting with the typed text, each with its
        // number of addresses; findAddressesForContainer: the addresses of one of those postcodes.
        .on("GET", "/Capture/Interactive/Find/v1.1/json3.ws") { call, _ ->
            val uk = addresses.values.filter { it.country == "GB" }.sortedBy { line1(it) }
            val items = call.query["Container"]?.let { container ->
                uk.filter { postcodeId(it) == container }.map {
                    mapOf("Id" to it.id, "Type" to "Address", "Text" to line1(it), "Description" to "${it.city}, ${it.postcode}")
                }
            } ?: uk.filter { postcodeId(it).removePrefix("pc:").startsWith(call.query["Text"].orEmpty().replace(" ", "").uppercase()) }
                .groupBy { postcodeId(it) }
                .map { (id, held) -> mapOf("Id" to id, "Type" to "Postcode", "Text" to held.first().postcode, "Description" to "${held.first().city} - ${held.size} Addresses") }
            mapOf("Items" to items)
        }
        // LoqateAddressService.retrieveAddressWithLocation: the address, with its position in Field1 and Field2.
        .on("GET", "/Capture/Interactive/Retrieve/v1/json3.ws") { call, _ ->
            val address = addresses[call.query["Id"]]
            mapOf("Items" to listOfNotNull(address?.let {
                mapOf(
                    "Id" to it.id, "Line1" to line1(it), "City" to it.city, "PostalCode" to it.postcode,
                    "Field1" to it.position.latitude.toString(), "Field2" to it.position.longitude.toString()
                )
            }))
        }

    private fun postcodeId(address: Address) = "pc:" + address.postcode.replace(" ", "").uppercase()

    private fun line1(address: Address) = listOfNotNull(address.number, address.street).joinToString(" ")

    private fun inCountry(components: String?): List<Address> {
        val country = components.orEmpty().substringAfter("country:").substringBefore('|').uppercase()
        return addresses.values.filter { it.country == country }
    }

    private fun resultJson(address: Address): Map<String, Any> = mapOf(
        "address_components" to listOfNotNull(
            address.number?.let { component(it, "street_number") },
            component(address.street, "route"),
            component(address.city, "locality"),
            component(address.postcode, "postal_code"),
            component(address.country, "country")
        ),
        "geometry" to mapOf(
            "location" to mapOf("lat" to address.position.latitude, "lng" to address.position.longitude),
            "location_type" to if (address.number == null) "GEOMETRIC_CENTER" else "ROOFTOP"
        )
    )

    private fun component(name: String, type: String) = mapOf("long_name" to name, "short_name" to name, "types" to listOf(type))
}
