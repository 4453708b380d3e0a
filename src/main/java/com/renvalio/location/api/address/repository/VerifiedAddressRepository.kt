/*
 * Wraps the address lookup client behind VerifiedAddressApi and runs each call on the IO coroutine
 * context. Every method follows one path: it calls the client and keeps only the needed part of a
 * successful response. On failure it logs an ApiErrorInfo tagged with the operation name and the
 * request input, then converts the error through ErrorMapper.
 */
package com.renvalio.location.api.address.repository

import com.renvalio.coroutines.CoroutineContexts
import com.renvalio.location.api.address.client.LoqateAddressApiClient
import com.renvalio.location.api.address.repository.error.ErrorMapper
import com.renvalio.location.api.logger.ApiErrorInfo
import com.renvalio.location.api.logger.LocationLogger
import com.renvalio.location.api.model.domain.AddressType
import com.renvalio.utilities.result.map
import com.renvalio.utilities.result.mapError
import javax.inject.Inject
import kotlinx.coroutines.withContext

class VerifiedAddressRepository @Inject internal constructor(
    private val client: LoqateAddressApiClient,
    private val coroutineContexts: CoroutineContexts,
    internal val logger: LocationLogger
) : VerifiedAddressApi {

    /**
     * Operation names recorded in the logged error info, so a log entry shows which lookup failed.
     */
    companion object {
        const val FIND_BY_CONTAINER_ID = "FindByContainerId"
        const val FIND_BY_TEXT = "FindByText"
        const val RETRIEVE = "Retrieve"
    }

    override suspend fun findAddressesForPostcodeId(postcodeId: String) =
        withContext(coroutineContexts.io) {
            client.findAddressesForPostcodeId(postcodeId)
                .map { it.addresses }
                .mapError {
                    logger.logLocationApiError(
                        ApiErrorInfo(
                            "Loqate",
                            FIND_BY_CONTAINER_ID,
                            postcodeId,
                            it
                        )
                    )
                    // Logging happens before mapping, so the raw client error reaches the log and
                    // only the mapped error reaches callers.
                    ErrorMapper.map(it)
                }
        }

    override suspend fun findPostcodes(text: String) =
        withContext(coroutineContexts.io) {
            // Only entries whose type is Postcode are kept, so a response holding only street
            // addresses yields an empty list rather than an error.
            client.findPostcodes(text)
                .map { response -> response.addresses.filter { it.type == AddressType.Postcode } }
                .mapError {
                    logger.logLocationApiError(
                        ApiErrorInfo(
                            "Loqate",
                            FIND_BY_TEXT,
                            text,
                            it
                        )
                    )
                    ErrorMapper.map(it)
                }
        }

    /**
     * Same shape as the other two methods; only the unwrapped field and the logged operation name
     * differ.
     */
    override suspend fun retrieveAddressWithLocation(addressId: String) =
        withContext(coroutineContexts.io) {
            client.retrieveAddressWithLocationById(addressId)
                .map { it.address }
                .mapError {
                    logger.logLocationApiError(
                        ApiErrorInfo(
                            "Loqate",
                            RETRIEVE,
                            addressId,
                            it
                        )
                    )
                    ErrorMapper.map(it)
                }
        }
}
