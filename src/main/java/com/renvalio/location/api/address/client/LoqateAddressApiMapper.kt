/*
 * Converts raw Loqate find and retrieve item lists into domain results, wrapping either a response
 * or an AddressApiError in a Result. Each of the three response mappers handles one of three
 * cases. An empty list becomes a built-in ZERO_RESULTS error, and a list whose first item has a
 * null error is mapped as data. Otherwise the first item's error fields become the error. The
 * per-item mappers replace null strings with empty strings, except for company and location, and
 * no state is kept between calls.
 */
package com.renvalio.location.api.address.client

import androidx.annotation.VisibleForTesting
import com.renvalio.location.api.model.api.loqate.ApiFindAddressItem
import com.renvalio.location.api.model.api.loqate.ApiRetrieveAddressItem
import com.renvalio.location.api.model.domain.AddressApiError
import com.renvalio.location.api.model.domain.AddressSuggestion
import com.renvalio.location.api.model.domain.AddressType
import com.renvalio.location.api.model.domain.FindAddressesResponse
import com.renvalio.location.api.model.domain.FindPostcodesResponse
import com.renvalio.location.api.model.domain.Location
import com.renvalio.location.api.model.domain.RetrieveAddressResponse
import com.renvalio.location.api.model.domain.ValidatedAddress
import com.renvalio.utilities.result.Result
import com.renvalio.utilities.result.error
import com.renvalio.utilities.result.success

internal class LoqateAddressApiMapper {

    fun mapFindAddressesResponse(items: List<ApiFindAddressItem>): Result<AddressApiError, FindAddressesResponse> {
        return when {

            // An empty list carries neither data nor an error, so a fixed ZERO_RESULTS error is
            // built instead of returning an empty success.
            items.isEmpty() -> {
                (AddressApiError(
                        error = "No addresses available nor error returned",
                        loqateCause = "none",
                        resolution = "Unknown container ID?",
                        description = "ZERO_RESULTS"
                    )).error()
            }

            // Only the first item is checked for an error; when it is null, every item in the list
            // is mapped as a suggestion, whatever its own error field holds.
            items.first().error == null ->
                (FindAddressesResponse(items.map { mapFindAddressItem(it) })).success()

            else -> (mapFindAddressOrPostcodeError(items.first())).error()
        }
    }

    fun mapFindPostcodesResponse(results: List<ApiFindAddressItem>): Result<AddressApiError, FindPostcodesResponse> {
        return when {

            results.isEmpty() -> {
                (AddressApiError(
                        error = "No postcodes available nor error returned",
                        loqateCause = "none",
                        resolution = "Unknown postcode?",
                        description = "ZERO_RESULTS"
                    )).error()
            }

            // Same three-way rule as mapFindAddressesResponse; both use mapFindAddressItem per
            // item and differ only in the error text and the response wrapper.
            results.first().error == null -> (FindPostcodesResponse(
                results.map {
                    mapFindAddressItem(it)
                }
            )).success()

            else -> (mapFindAddressOrPostcodeError(results.first())).error()
        }
    }

    fun mapRetrieveAddressResponse(results: List<ApiRetrieveAddressItem>): Result<AddressApiError, RetrieveAddressResponse> {
        return when {
            results.isEmpty() -> {
                (AddressApiError(
                        error = "No address available nor error returned",
                        loqateCause = "none",
                        resolution = "Unknown address ID?",
                        description = "ZERO_RESULTS"
                    )).error()
            }

            // Only the first item becomes the address; any further items in the list are ignored.
            results.first().error == null ->
                (RetrieveAddressResponse(
                        mapRetrieveAddressItem(results.first())
                    )).success()

            else -> {
                (mapAddressRetrieveError(results.first())).error()
            }
        }
    }

    @VisibleForTesting
    fun mapRetrieveAddressItem(item: ApiRetrieveAddressItem): ValidatedAddress {

        val latitude = item.latitude?.toDoubleOrNull()
        val longitude = item.longitude?.toDoubleOrNull()

        // A Location is built only when both coordinates parse; if either is missing or
        // unparseable, the whole location is null.
        val location = when {
            latitude != null && longitude != null -> Location(
                latitude,
                longitude
            )
            else -> null
        }

        // Null text fields become empty strings, while company is passed on unchanged and may stay
        // null.
        return ValidatedAddress(
            id = item.id ?: "",
            line1 = item.line1 ?: "",
            line2 = item.line2 ?: "",
            line3 = item.line3 ?: "",
            line4 = item.line4 ?: "",
            line5 = item.line5 ?: "",
            city = item.city ?: "",
            postalCode = item.postalCode ?: "",
            location = location,
            company = item.company
        )
    }

    /**
     * Copies the retrieve item's error fields, with cause becoming loqateCause; any null field
     * becomes an empty string.
     */
    @VisibleForTesting
    fun mapAddressRetrieveError(item: ApiRetrieveAddressItem): AddressApiError =
        AddressApiError(
            error = item.error ?: "",
            description = item.description ?: "",
            loqateCause = item.cause ?: "",
            resolution = item.resolution ?: ""
        )

    /**
     * Same copy as mapAddressRetrieveError but for find items, and shared by both find response
     * mappers.
     */
    @VisibleForTesting
    fun mapFindAddressOrPostcodeError(item: ApiFindAddressItem): AddressApiError =
        AddressApiError(
            error = item.error ?: "",
            loqateCause = item.cause ?: "",
            resolution = item.resolution ?: "",
            description = item.description ?: ""
        )

    @VisibleForTesting
    fun mapFindAddressItem(item: ApiFindAddressItem): AddressSuggestion {
        // A null type is passed as an empty string, which mapAddressType turns into Other.
        return AddressSuggestion(
            id = item.id ?: "",
            type = mapAddressType(item.type ?: ""),
            text = item.text ?: "",
            highlight = item.highlight ?: "",
            description = item.description ?: ""
        )
    }

    @VisibleForTesting
    fun mapAddressType(type: String): AddressType {
        // Matching is exact and case sensitive, so "street" or "" falls through to Other.
        return when (type) {
            "Street" -> AddressType.Street
            "BuildingName" -> AddressType.BuildingName
            "Address" -> AddressType.Address
            "Postcode" -> AddressType.Postcode
            else -> AddressType.Other
        }
    }
}
