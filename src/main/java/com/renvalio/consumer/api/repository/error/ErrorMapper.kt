/*
 * Converts any thrown Throwable into a ConsumerError by checking its type in order, so callers
 * handle one sealed result instead of exceptions.
 */
package com.renvalio.consumer.api.repository.error

import java.io.IOException
import retrofit2.HttpException

object ErrorMapper {

  fun map(error: Throwable): ConsumerError {
    // A null response or error body gives an empty string, e.g. HTTP 404 without response becomes
    // HttpError(404, "").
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
      else ->
        ConsumerError.UnknownError
    }
  }
}
