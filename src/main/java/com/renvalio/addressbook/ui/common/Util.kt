/*
 * Extension functions that convert a form's DisplayAddress into the consumer API request and
 * update models, and into the dispatcher result address. postCode on the display side always maps
 * to zipCode.
 */
package com.renvalio.addressbook.ui.common

import com.renvalio.addressbook.ui.address.DisplayAddress
import com.renvalio.consumer.api.repository.model.ConsumerAddNewAddress
import com.renvalio.consumer.api.repository.model.ConsumerAddNewAddressRequest
import com.renvalio.consumer.api.repository.model.ConsumerAddress
import com.renvalio.dispatcher.Dispatcher

/**
 * The request carries no id or default flag.
 */
fun DisplayAddress.toAddNewAddressRequest() = ConsumerAddNewAddressRequest(
    addressName = addressName,
    line1 = line1,
    line2 = line2,
    line3 = line3,
    line4 = line4,
    city = city,
    zipCode = postCode
)

/**
 * Only addressId comes from the creation response. Every other field is taken from the form's
 * DisplayAddress.
 */
fun ConsumerAddNewAddress.toDispatcherAddress(displayAddress: DisplayAddress) =
    Dispatcher.AddressBook.Args.Address(
        addressId = addressId,
        addressName = displayAddress.addressName,
        line1 = displayAddress.line1,
        line2 = displayAddress.line2,
        line3 = displayAddress.line3,
        line4 = displayAddress.line4,
        city = displayAddress.city,
        zipCode = displayAddress.postCode
    )

/**
 * Keeps the stored addressId and isDefault and replaces every editable field with the form's
 * values.
 */
fun DisplayAddress.toUpdateAddress(consumerAddress: ConsumerAddress) = ConsumerAddress(
    addressId = consumerAddress.addressId,
    addressName = addressName,
    line1 = line1,
    line2 = line2,
    line3 = line3,
    line4 = line4,
    city = city,
    zipCode = postCode,
    isDefault = consumerAddress.isDefault
)

/**
 * Returns its receiver unchanged. Appending it to a when statement makes that when an expression,
 * so a missing sealed branch fails to compile.
 */
val <T> T.exhaustive: T
    get() = this
