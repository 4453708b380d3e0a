/*
 * These are the failure kinds that the restaurant info and hygiene repositories return.
 */
package com.renvalio.restaurantinfo.repository

sealed class InfoError {
  data class HttpError(val code: Int) : InfoError()
  object ConnectionError : InfoError()
  object FsaError : InfoError()
}
