/*
 * Pairs a successful response body with its OkHttp headers.
 */
package com.renvalio.error.model

import okhttp3.Headers

data class ResponseWithHeaders<T>(val data: T, val headers: Headers)
