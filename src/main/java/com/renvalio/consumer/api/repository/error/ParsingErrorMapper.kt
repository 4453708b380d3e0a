/*
 * Maps a Throwable to a ConsumerError with the same type checks as ErrorMapper, but reports
 * NullPointerExceptions to the injected CrashLogger before returning UnknownError.
 */
package com.renvalio.consumer.api.repository.error

import com.renvalio.logging.CrashLogger
import java.io.IOException
import javax.inject.Inject
import retrofit2.HttpException

class ParsingErrorMapper @Inject constructor(private val crashLogger: CrashLogger) {

  /**
   * Reading the error body with string() can throw IOException, which propagates to the caller
   * instead of being mapped.
   */
  @Throws(IOException::class)
  fun invoke(error: Throwable): ConsumerError {
    return when (error) {
      is HttpException ->
        ConsumerError.HttpError(
          error.code(),
          error.response()?.errorBody()?.string().orEmpty()
        )
      is UnsupportedOperationException ->
        ConsumerError.UnsupportedEndpointError(error.message.orEmpty())
      is IOException ->
        ConsumerError.ConnectionError
      is NullPointerException -> {
        // Only this branch logs; other unmatched throwables become UnknownError silently.
        crashLogger.logHandledException(error)
        ConsumerError.UnknownError
      }
      else ->
        ConsumerError.UnknownError
    }
  }
}
