/*
 * Wraps three address service calls, each sending config.websiteUrl plus one caller-supplied
 * argument and turning the API model into a domain Result. Every method follows the same path: the
 * service call runs inside try, an exception becomes Result.Error, and a successful response's
 * results field goes to the mapper. Errors pass through unchanged; no state is kept between calls.
 */
package com.renvalio.location.api.address.client

import com.renvalio.configuration.AppConfiguration
import com.renvalio.location.api.address.service.LoqateAddressService
import com.renvalio.location.api.model.api.loqate.ApiFindAddressResponse
import com.renvalio.location.api.model.api.loqate.ApiRetrieveAddressResponse
import com.renvalio.location.api.model.domain.FindAddressesResponse
import com.renvalio.location.api.model.domain.FindPostcodesResponse
import com.renvalio.location.api.model.domain.RetrieveAddressResponse
import com.renvalio.utilities.result.Result
import com.renvalio.utilities.result.error
import com.renvalio.utilities.result.success
import javax.inject.Inject

class LoqateAddressApiClient @Inject internal constructor(
    private val addressService: LoqateAddressService,
    private val mapper: LoqateAddressApiMapper,
    private val config: AppConfiguration
) {

    suspend fun findAddressesForPostcodeId(
        postcodeId: String
    ): Result<Throwable, FindAddressesResponse> {
        // Exceptions from the service call are returned as Result.Error rather than thrown; the
        // mapper call below sits outside this try.
        val result: Result<Throwable, ApiFindAddressResponse> = try {
            (addressService.findAddressesForContainer(config.websiteUrl, container = postcodeId)).success()
        } catch (e: Throwable) {
            e.error()
        }
        // The mapper returns a Result itself, so that result is returned as is, while the Error
        // branch re-wraps the same Throwable under the new success type.
        return when (result) {
            is Result.Success -> mapper.mapFindAddressesResponse(result.value.results)
            is Result.Error -> result.value.error()
        }
    }

    suspend fun findPostcodes(
        query: String
    ): Result<Throwable, FindPostcodesResponse> {
        // Here the user's text goes in as query, whereas findAddressesForPostcodeId sends its id
        // as container.
        val result: Result<Throwable, ApiFindAddressResponse> = try {
            (addressService.findAddresses(config.websiteUrl, query = query)).success()
        } catch (e: Throwable) {
            e.error()
        }
        return when (result) {
            is Result.Success -> mapper.mapFindPostcodesResponse(result.value.results)
            is Result.Error -> result.value.error()
        }
    }

    suspend fun retrieveAddressWithLocationById(
        addressId: String
    ): Result<Throwable, RetrieveAddressResponse> {
        // The id is sent as id to retrieveAddressWithLocation, and mapRetrieveAddressResponse
        // handles its results.
        val result: Result<Throwable, ApiRetrieveAddressResponse> = try {
            (addressService.retrieveAddressWithLocation(config.websiteUrl, id = addressId)).success()
        } catch (e: Throwable) {
            e.error()
        }
        return when (result) {
            is Result.Success -> mapper.mapRetrieveAddressResponse(result.value.results)
            is Result.Error -> result.value.error()
        }
    }
}
