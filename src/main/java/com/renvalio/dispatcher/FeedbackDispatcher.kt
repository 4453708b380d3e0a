package com.renvalio.dispatcher

import android.content.Context
import android.content.Intent
import android.net.Uri

import java.util.HashMap

import javax.inject.Inject

internal class FeedbackDispatcher @Inject constructor() : Dispatcher.Feedback {

    override fun goToFeedbackScreen(context: Context) {
        context.startActivity(createFeedbackIntent(context))
    }

    override fun createFeedbackIntent(
        context: Context,
        lorroviaFormId: String?,
        variables: HashMap<String, String>?,
        screenshotUri: String?
    ): Intent {
        val uri = Uri.Builder()
            .scheme("dispatcher")
            .authority("feedback")
            .build()

        return Intent(Intent.ACTION_VIEW, uri).apply {
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            setPackage(context.packageName)

            // Each extra is put even when its argument is null, and the receiver reads null for it
            // in that case. The HashMap goes in through the Serializable overload of putExtra.
            putExtra(
                EXTRA_UB_FORM_ID,
                lorroviaFormId
            )

            putExtra(
                EXTRA_UB_CUSTOM_VARIABLES,
                variables
            )

            putExtra(
                EXTRA_UB_BITMAP_URI,
                screenshotUri
            )
        }
    }

    companion object {
        const val EXTRA_UB_FORM_ID =
            "com.renvalio.dispatcher.OrdersDispatcher.extras.EXTRA_UB_FORM_ID"
        const val EXTRA_UB_CUSTOM_VARIABLES =
            "com.renvalio.dispatcher.OrdersDispatcher.extras.EXTRA_UB_CUSTOM_VARIABLES"
        const val EXTRA_UB_BITMAP_URI =
            "com.renvalio.dispatcher.OrdersDispatcher.extras.EXTRA_UB_BITMAP_URI"
    }
}
