package com.renvalio.dispatcher

import android.content.Context
import android.content.Intent
import android.net.Uri
import javax.inject.Inject

class LegalDispatcher @Inject constructor() : Dispatcher.Legal {
    override fun goToLegalScreen(context: Context) {
        val uri = Uri.Builder()
            .scheme("dispatcher")
            .authority(GLOBAL_URI_BASE)
            .build()

        val intent = Intent(Intent.ACTION_VIEW, uri).apply {
            // Keeps the implicit intent inside this app's own activities.
            setPackage(context.packageName)
        }

        context.startActivity(intent)
    }

    companion object {
        const val GLOBAL_URI_BASE = "legal"
    }
}
