package com.renvalio.checkout.api.client

import retrofit2.HttpException

/** True when the HTTP status code of this exception is one of [errorCodes]. */
fun HttpException.hasSupportedError(vararg errorCodes: Int): Boolean =
    errorCodes.contains(this.code())
