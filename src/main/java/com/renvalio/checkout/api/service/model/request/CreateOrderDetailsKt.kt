/*
 * Maps CreateOrderDetails to CreateOrderDetailsNetKong with the given applicationId, leaving out
 * deviceType and termsAndConditionsId.
 */
@file:JvmName("CreateOrderDetailsKt")

package com.renvalio.checkout.api.service.model.request

fun CreateOrderDetails.toKong(applicationId: Int) =
    CreateOrderDetailsNetKong(
        basketId,
        CustomerNotesNet(orderNotes),
        applicationId,
        applicationVersion,
        deviceId,
        deviceName
    )
