/*
 * Loads a restaurant's manifest from a CDN URL built from its SEO name and country on the IO
 * coroutine context, and turns any failure into an InfoError.
 */
package com.renvalio.restaurantinfo.repository

import arrow.core.Either
import arrow.core.Try
import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.network.NetworkConfiguration
import com.renvalio.coroutines.CoroutineContexts
import com.renvalio.logging.CrashLogger
import com.renvalio.restaurantinfo.network.api.RestaurantInfoService
import com.renvalio.restaurantinfo.network.model.Restaurant
import com.renvalio.utilities.extensions.toLowerCaseString
import java.util.Locale
import javax.inject.Inject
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
   * Logs the failure first. It then returns HttpError with the status code when the server sent an
   * HTTP error response, and ConnectionError for every other throwable.
   */
  internal fun toInfoError(error: Throwable): InfoError {
    crashLogger.logHandledException(error as Exception)
    return when (error) {
      is HttpException -> InfoError.HttpError(error.code())
      else -> InfoError.ConnectionError
    }
  }

  /**
   * For example, the SEO name "Pizza-Place" with countryCode.toLowerCaseString() giving "uk"
   * yields globalMenuCdnUrl + "/pizza-place_uk_manifest.json".
   */
  private fun buildManifestUrl(restaurantSeoName: String) =
    networkConfiguration.globalMenuCdnUrl +
        "/${restaurantSeoName.toLowerCase(Locale.ROOT)}_${countryCode.toLowerCaseString()}_manifest.json"

  suspend fun getInfo(restaurantSeoName: String): Either<InfoError, Restaurant> {
    return withContext(coroutineContexts.io) {
      // Exceptions from building the URL or from the service call are caught and mapped by
      // toInfoError, so the caller gets a Left instead of an exception.
      Try {
        restaurantInfoService.getInfo(buildManifestUrl(restaurantSeoName))
      }.toEither {
        toInfoError(it)
      }
    }
  }
}
