/*
 * Shared Volley error listener that passes a failed image load's message to LoggingUtils.logError.
 */
package com.lorrovia.sdk.ubform.utils

import com.android.volley.Response
import com.android.volley.VolleyError

internal object ImageErrorListener : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) {
        LoggingUtils.logError("error loading image ${error.localizedMessage}")
    }
}
