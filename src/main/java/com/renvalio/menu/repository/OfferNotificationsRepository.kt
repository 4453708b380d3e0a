/*
 * Fetches offer notifications for one id on the IO context, sending the country code as a string
 * and the injected header helper's language value. The outcome comes back as a Result and is never
 * thrown.
 */
package com.renvalio.menu.repository

import com.renvalio.configuration.CountryCode
import com.renvalio.coroutines.CoroutineContexts
import com.renvalio.menu.network.api.OfferNotificationsService
import com.renvalio.menu.network.model.OfferNotifications
import com.renvalio.utilities.language.QualifyAcceptLanguageHeaderValue
import com.renvalio.utilities.result.Result
import com.renvalio.utilities.result.error
import com.renvalio.utilities.result.success

import javax.inject.Inject

import kotlinx.coroutines.withContext

internal class OfferNotificationsRepository @Inject constructor(
    private val offerNotificationsService: OfferNotificationsService,
    private val coroutineContexts: CoroutineContexts,
    private val countryCode: CountryCode,
    private val qualifyAcceptLanguageHeaderValue: QualifyAcceptLanguageHeaderValue
) {

    suspend fun offerNotifications(id: String): Result<Throwable, OfferNotifications> {
        return withContext(coroutineContexts.io) {
            // Any Throwable raised by the service call is caught and returned as the error side of
            // the Result.
            return@withContext try {
                val result = offerNotificationsService.offerNotifications(
                    countryCode.toString(),
                    listOf(id),
                    qualifyAcceptLanguageHeaderValue()
                )
                result.success()
            } catch (t: Throwable) {
                t.error()
            }
        }
    }
}
