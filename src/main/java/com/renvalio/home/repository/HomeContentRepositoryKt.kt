/*
 * Dispatches a query to the action for its concrete type, so each caller builds one request per
 * query kind.
 */
package com.renvalio.home.repository

fun <Response> Query.handleSearchQuery(
    addressQueryAction: (AddressQuery) -> Response,
    latLongQueryAction: (LatLongQuery) -> Response
): Response {
    return when (this) {
        is AddressQuery -> addressQueryAction(this)
        is LatLongQuery -> latLongQueryAction(this)
    }
}
