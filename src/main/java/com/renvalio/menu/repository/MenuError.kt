/*
 * Closed set of menu failures: HTTP status code, unknown, or connection.
 */
package com.renvalio.menu.repository

sealed class MenuError {
    data class HttpError(val code: Int) : MenuError()
    object UnknownError : MenuError()
    object ConnectionError : MenuError()
}
