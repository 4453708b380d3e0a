/*
 * Sealed singleton kinds let a when over AddressType cover every case without an else branch.
 */
package com.renvalio.location.api.model.domain

sealed class AddressType {
    object Address : AddressType()
    object Postcode : AddressType()
    object Street : AddressType()
    object BuildingName : AddressType()
    object Other : AddressType()
}
