package com.renvalio.dispatcher

import android.content.Context
import android.content.Intent
import android.net.Uri

import javax.inject.Inject

internal class GiftCardsDispatcher @Inject constructor() : Dispatcher.GiftCards {

    /**
     * Only builds the intent; the caller starts it. setPackage keeps the dispatcher URI from
     * resolving to another app.
     */
    override fun createGiftCardsIntent(context: Context): Intent {
        val uri = Uri.Builder()
            .scheme("dispatcher")
            .authority("gift-cards")
            .build()

        return Intent(Intent.ACTION_VIEW, uri).apply {
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            setPackage(context.packageName)
        }
    }
}
