/*
 * Fetches a restaurant's hygiene result on the IO coroutine context and returns either the result
 * or FsaError.
 */
package com.renvalio.restaurantinfo.repository

import arrow.core.Either
import arrow.core.Try
import com.renvalio.configuration.CountryCode
import com.renvalio.coroutines.CoroutineContexts
import com.renvalio.logging.CrashLogger
import com.renvalio.restaurantinfo.network.api.HygieneService
import com.renvalio.restaurantinfo.network.model.HygieneResult
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.withContext

class HygieneRepository @Inject constructor(
  private val coroutineContexts: CoroutineContexts,
  internal val crashLogger: CrashLogger,
  private val countryCode: CountryCode,
  private val hygieneService: HygieneService
) {
  suspend fun getHygieneResult(restaurantId: String): Either<InfoError.FsaError, HygieneResult> {
    return withContext(coroutineContexts.io) {
      // Exceptions thrown by the request or by await() are caught here, logged and reduced to
      // FsaError, so the caller gets a Left instead of the exception and the cause is not passed
      // on.
      Try {
        hygieneService.getHygieneResult(
          countryCode.toString().toLowerCase(Locale.ROOT),
          restaurantId
        ).await()
      }.toEither {
        crashLogger.logHandledException(it)
        InfoError.FsaError
      }
    }
  }
}
