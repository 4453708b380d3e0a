/*
 * Loads a restaurant's info from a per-restaurant manifest URL on the io context and returns
 * either the restaurant or an InfoError. Any throwable other than cancellation is logged through
 * CrashLogger and then mapped. HTTP failures keep their status code, and every other failure
 * becomes a connection error.
 */
package com.renvalio.activebasketfinder.repository

import com.renvalio.activebasketfinder.network.api.RestaurantInfoService
import com.renvalio.activebasketfinder.network.model.InfoError
import com.renvalio.activebasketfinder.network.model.Restaurant
import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.network.NetworkConfiguration
import com.renvalio.coroutines.CoroutineContexts
import com.renvalio.logging.CrashLogger
import com.renvalio.utilities.extensions.toLowerCaseString
import com.renvalio.utilities.result.Result
import com.renvalio.utilities.result.error
import com.renvalio.utilities.result.mapError
import com.renvalio.utilities.result.success
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class RestaurantInfoRepository @Inject constructor(
    private val restaurantInfoService: RestaurantInfoService,
    private val coroutineContexts: CoroutineContexts,
    private val networkConfiguration: NetworkConfiguration,
    private val countryCode: CountryCode,
    private val crashLogger: CrashLogger
) {

    /**
     * Each throwable passed here is logged before mapping: an HttpException becomes HttpError
     * carrying its status code, and any other type becomes ConnectionError.
     */
    internal fun Throwable.toInfoError(): InfoError{
        crashLogger.logHandledException(this)
        return when (this) {
            is HttpException -> InfoError.HttpError(code())
            else -> InfoError.ConnectionError
        }
    }

    /**
     * For seo name "Pizza-Place", the path segment becomes "pizza-place_" followed by the country
     * code's lowercase text and "_manifest.json", appended to the configured CDN base.
     */
    private fun buildManifestUrl(restaurantSeoName: String) =
        "${networkConfiguration.globalMenuCdnUrl}/${restaurantSeoName.lowercase()}_${countryCode.toLowerCaseString()}_manifest.json"

    suspend fun getInfo(restaurantSeoName: String) =
        withContext(coroutineContexts.io) {
            // Any throwable from the service other than cancellation becomes an error result instead
            // of propagating to the caller.
            val result: Result<Throwable, Restaurant> = try {
                (restaurantInfoService.getInfo(buildManifestUrl(restaurantSeoName))).success()
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that a cancelled caller stops, instead of the
                // cancellation being logged and reported as a ConnectionError.
                throw e
            } catch (e: Throwable) {
                e.error()
            }
            // Only the error branch is transformed, and that is where logging happens; a success
            // passes through untouched.
            result.mapError { it.toInfoError() }
        }
}
