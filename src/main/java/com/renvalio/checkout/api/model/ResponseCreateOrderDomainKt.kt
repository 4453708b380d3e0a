/*
 * Maps three network order-creation responses onto one domain model, so callers get a single type
 * whether the body came from the standard endpoint, a Kong success or a Kong error. The JvmName
 * annotation fixes the generated class name that Java callers use.
 */
@file:JvmName("ResponseCreateOrderDomainKt")

package com.renvalio.checkout.api.model

import com.renvalio.checkout.api.service.model.response.uk.ResponseCreateOrderNet
import com.renvalio.checkout.api.service.model.response.uk.ResponseCreateOrderNetErrorKong
import com.renvalio.checkout.api.service.model.response.uk.ResponseCreateOrderNetKong

fun ResponseCreateOrderNet.toDomain(): ResponseCreateOrderDomain {
    return ResponseCreateOrderDomain(
        orderId = this.orderId,
        successState = SuccessState.valueOf(this.successState)
    )
}

/**
 * A Kong success body is marked Successful without reading any state from the response.
 */
fun ResponseCreateOrderNetKong.toDomain(): ResponseCreateOrderDomain {
    return ResponseCreateOrderDomain(
        orderId = this.orderId,
        //Success: non error code flow in error logic
        successState = SuccessState.Successful
    )
}

fun ResponseCreateOrderNetErrorKong.toDomain(): ResponseCreateOrderDomain {
    val errorState = ErrorState.fromValue(this.errorCode)
    return ResponseCreateOrderDomain(
        orderId = null, // no orderId in error responses
        successState = errorState.toSuccessState()
    )
}
