/*
 * Talks to the user preference services. One call turns on order-update push notifications,
 * choosing the UK or the international service from the tenant header. The other fetches the
 * channel preferences for a business domain. Enabling works as read, modify, write: it fetches the
 * preferences, flips them in memory and sends the same object back. Failures are caught and
 * returned as a UserPreferenceCause or an error Result rather than thrown.
 */
package com.renvalio.user.preferences.api.repository

import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.network.NetworkConfiguration
import com.renvalio.coroutines.CoroutineContexts
import com.renvalio.error.model.BoomResult
import com.renvalio.error.model.toError
import com.renvalio.logging.CrashLogger
import com.renvalio.user.preferences.api.error.UserPreferenceCause
import com.renvalio.user.preferences.api.model.IntlPreferenceResponse
import com.renvalio.user.preferences.api.model.UkPreferenceResponse
import com.renvalio.user.preferences.api.model.domain.CommunicationPreference
import com.renvalio.user.preferences.api.model.domain.CommunicationType
import com.renvalio.user.preferences.api.model.mapper.CommunicationPreferenceMapper
import com.renvalio.user.preferences.api.service.CommunicationPreferencesService
import com.renvalio.user.preferences.api.service.IntlUserPreferenceService
import com.renvalio.user.preferences.api.service.UkUserPreferenceService
import com.renvalio.utilities.result.Result
import com.renvalio.utilities.result.error
import com.renvalio.utilities.result.map
import com.renvalio.utilities.result.success

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A repository allowing the caller to interact with the user preference service.
 *
 * Channels refer to the communication channels that infrastructure API supports
 * The entire domain set is listed by [com.renvalio.user.preferences.api.model.domain.CommunicationType]
 *
 */
class UserPreferenceRepository @Inject constructor(private val ukUserPreferenceService: UkUserPreferenceService,
                               private val intlUserPreferenceService: IntlUserPreferenceService,
                               private val communicationPreferencesService: CommunicationPreferencesService,
                               private val coroutineContexts: CoroutineContexts,
                               private val networkConfiguration: NetworkConfiguration,
                               private val crashLogger: CrashLogger) {

    /**
     * Enables order updates by push notifications
     */
    suspend fun enableOrderUpdatesByPushNotifications(): BoomResult<Void?, UserPreferenceCause> =
            withContext(Dispatchers.IO) {
                // The header is upper-cased with Locale.ROOT, so the match ignores case and does
                // not depend on the device locale. For example, "uk" becomes "UK". The result is
                // compared with the string form of CountryCode.UK, and any other value, including
                // an empty header, goes to the international service.
                return@withContext when (networkConfiguration.apiTenantHeader.toUpperCase(Locale.ROOT)) {
                    CountryCode.UK.toString() -> updateUkPreferences()
                    else -> updateIntlPreferences()
                }
            }

    /***
     * Fetches communications preferences for a given communication business domain type
     *
     * See [CommunicationType]
     *
     * @param [type] a known type that will be used to request the relative domain communication channel preferences
     *
     * @return [CommunicationPreference]
     */
    suspend fun getCommunicationPreferences(type: CommunicationType):
            Result<Throwable, CommunicationPreference> = withContext(coroutineContexts.io) {
        // Any Throwable from the service call is turned into an error Result, so callers never see
        // an exception from this method.
        return@withContext try {
            // The header is lower-cased with Locale.ROOT before being passed as the country code,
            // alongside the type's string value.
            networkConfiguration.apiTenantHeader.toLowerCase(Locale.ROOT).let { countryCode ->
                (communicationPreferencesService.getCommunicationPreference(countryCode, type.value)).success()
            }
        } catch (e: Throwable) {
            // The map after the try applies CommunicationPreferenceMapper to the outcome, turning
            // a successful response into the domain model.
            e.error()
        }.map(CommunicationPreferenceMapper::map)
    }

    /**
     * The order matters: fetch, then apply the order-update change to the fetched object, then
     * write that same object back.
     */
    private suspend fun updateIntlPreferences(): BoomResult<Void?, UserPreferenceCause> {
        val error = UserPreferenceCause.ERROR_UPDATING_PREFERENCES_INTL
        return try {
            // await suspends until the service call finishes, and a failure there lands in the
            // catch below.
            val preferences: IntlPreferenceResponse = intlUserPreferenceService.getUserPreferences().await()
            preferences.enablePushNotificationsForOrderUpdates()
            intlUserPreferenceService.setUserPreferences(preferences).await()
            // Success carries null because the Void? result has no payload.
            BoomResult.success(null)
        } catch (e: Exception) {
            // The logged exception holds only the cause id, not e itself. The caller receives the
            // cause as an error result.
            crashLogger.logHandledException(Exception("There was an error updating International user preferences(${error.id})"))
            error.toError()
        }
    }

    /**
     * Same read, modify, write flow as the international path, but against the UK service and with
     * the UK cause id.
     */
    private suspend fun updateUkPreferences(): BoomResult<Void?, UserPreferenceCause> {
        val error = UserPreferenceCause.ERROR_UPDATING_PREFERENCES_UK
        return try {
            val preferences: UkPreferenceResponse = ukUserPreferenceService.getUserPreferences().await()
            preferences.enablePushNotificationsForOrderUpdates()
            ukUserPreferenceService.setUserPreferences(preferences).await()
            BoomResult.success(null)
        } catch (e: Exception) {
            crashLogger.logHandledException(Exception("There was an error updating Uk user preferences(${error.id})"))
            error.toError()
        }
    }
}
