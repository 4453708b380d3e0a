/*
 * Turns WebView error, request and response objects into text for the client's error states,
 * leaving out fields that the running API level lacks.
 */
@file:JvmName("UrlInterceptingWebViewClientKt")

package com.renvalio.utilities.webview

import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse

/**
 * errorCode and description need API 23 (M), so older devices get the default toString.
 */
internal fun WebResourceError.describeError(): String =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        "errorCode: $errorCode, description: $description"
    } else {
        toString()
    }

/**
 * isRedirect needs API 24 (N), so it is left out below that level.
 */
internal fun WebResourceRequest.describeRequest(): String =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        "url: $url, isRedirect: $isRedirect, method: $method, : $requestHeaders"
    } else {
        "url: $url, method: $method, : $requestHeaders"
    }

/**
 * Lists one response field per line.
 */
internal fun WebResourceResponse.describeResponse(): String =
    """
        reasonPhrase: $reasonPhrase, ${""}
        statusCode: $statusCode, ${""}
        data: $data, ${""}
        encoding: $encoding, ${""}
        mimeType: $mimeType, ${""}
        responseHeaders: $responseHeaders
        """.trimMargin()
