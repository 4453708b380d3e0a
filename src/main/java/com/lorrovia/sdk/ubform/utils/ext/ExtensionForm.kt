package com.lorrovia.sdk.ubform.utils.ext

import android.content.Context
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lorrovia.sdk.ubform.sdk.entity.FeedbackResult
import com.lorrovia.sdk.ubform.sdk.form.FormType
import com.lorrovia.sdk.ubform.sdk.form.IntentCloserFactory

/**
 * Sends a local broadcast with the intent that closes a form.
 *
 * @param formType       the type of form we want to leave.
 * @param feedbackResult the Feedback result obtained from the form.
 *
 * @see FormType
 * @see FeedbackResult
 */
internal fun Context.sendCloseFormBroadcast(formType: FormType, feedbackResult: FeedbackResult?) {
    // Only receivers registered with LocalBroadcastManager in this process get it. A null
    // feedbackResult is passed straight to the factory.
    LocalBroadcastManager.getInstance(this)
        .sendBroadcast(IntentCloserFactory.createIntent(formType, feedbackResult))
}
