/*
 * Converts addresses between the repository ConsumerAddress, the dispatcher model ConsumerAddress
 * (imported as ConsumerAddr) and the Dispatcher address-book argument type, copying the same eight
 * fields in each direction.
 */
package com.renvalio.consumer.mapper

import com.renvalio.consumer.api.repository.model.ConsumerAddress
import com.renvalio.dispatcher.Dispatcher
import com.renvalio.dispatcher.model.ConsumerAddress as ConsumerAddr

/**
 * The ninth constructor argument has no match in the dispatcher type, so it is always set to null
 * here.
 */
internal fun Dispatcher.AddressBook.Args.Address.toConsumerAddress(): ConsumerAddress {
    return ConsumerAddress(
        addressId,
        addressName,
        line1,
        line2,
        line3,
        line4,
        city,
        zipCode,
        null
    )
}

/**
 * Only these eight fields are copied, so any other value the repository address holds is dropped.
 */
internal fun ConsumerAddress.toDispatcherAddress(): Dispatcher.AddressBook.Args.Address {
    return Dispatcher.AddressBook.Args.Address(
        addressId = addressId,
        addressName = addressName,
        line1 = line1,
        line2 = line2,
        line3 = line3,
        line4 = line4,
        city = city,
        zipCode = zipCode
    )
}

internal fun ConsumerAddr.toDispatcherArgsAddress(): Dispatcher.AddressBook.Args.Address {
    return Dispatcher.AddressBook.Args.Address(
        addressId = addressId,
        addressName = addressName,
        line1 = line1,
        line2 = line2,
        line3 = line3,
        line4 = line4,
        city = city,
        zipCode = zipCode
    )
}
