/*
 * Sealed set of address failures: HTTP status with error body, connection, API-reported or
 * unknown.
 */
package com.renvalio.location.api.address.repository.error

sealed class AddressError {
    
    data class Http(val code: Int, val errorBody: String) : AddressError()
    
    object Connection : AddressError()
    
    object Api : AddressError()
    
    object Unknown : AddressError()
}
