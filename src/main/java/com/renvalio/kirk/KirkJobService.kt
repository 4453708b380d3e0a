package com.renvalio.kirk

import android.app.job.JobScheduler
import android.content.Context
import android.os.PersistableBundle

private val jobServiceTag = KirkJobService::class.java.simpleName

/**
 * The cast to a non-null type throws if the system service lookup returns null.
 */
internal fun Context.getJobScheduler(): JobScheduler {
    return getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
}

/**
 * The key must match the one read in getLoggingServiceUrl.
 */
internal fun PersistableBundle.setLoggingServiceUrl(value: String) {
    putString("LOGGING_SERVICE_URL", value)
}

/**
 * An absent key yields an empty string instead of null.
 */
internal fun PersistableBundle.getLoggingServiceUrl(): String {
    return getString("LOGGING_SERVICE_URL") ?: ""
}

/**
 * The lambda runs only when debug is enabled, so message building costs nothing otherwise.
 */
internal fun logDebug(message: () -> String) {
    if (Kirk.isDebugEnabled()) {
        message.invoke()
    }
}
