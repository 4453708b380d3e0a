/*
 * Tells an HTTP failure, which carries its status code, apart from a connection failure.
 */
package com.renvalio.activebasketfinder.network.model

sealed class InfoError {
    data class HttpError(val code: Int) : InfoError()
    object ConnectionError : InfoError()
}
