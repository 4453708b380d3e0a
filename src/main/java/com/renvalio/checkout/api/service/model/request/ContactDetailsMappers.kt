/*
 * Converts a ContactDetails into either a flat request body or one that nests the address in an
 * AddressNet, copying fields one to one.
 */
package com.renvalio.checkout.api.service.model.request

/**
 * Both postcode properties take it.zipCode, so the JSON sends the same value under ZipCode and
 * PostCode, and location becomes geoPosition.
 */
val contactDetailsToContactDetailsIntlNet: (ContactDetails) -> ContactDetailsIntlNet = {
    ContactDetailsIntlNet(
        name = it.name,
        email = it.email,
        phoneNumber = it.phoneNumber,
        addressId = it.addressId,
        addressName = it.addressName,
        line1 = it.line1,
        line2 = it.line2,
        line3 = it.line3,
        line4 = it.line4,
        city = it.city,
        postCode = it.zipCode,
        zipCode = it.zipCode,
        geoPosition = it.location
    )
}

/**
 * addressId, addressName and line4 are not carried over.
 */
val contactDetailsToContactDetailsUkNet: (ContactDetails) -> ContactDetailsUkNet = {
    ContactDetailsUkNet(
        name = it.name,
        email = it.email,
        phoneNumber = it.phoneNumber,
        address = AddressNet(
            line1 = it.line1,
            line2 = it.line2,
            line3 = it.line3,
            city = it.city,
            zipCode = it.zipCode
        ),
        geoPosition = it.location
    )
}
