package com.renvalio.dispatcher

import android.content.Context
import android.content.Intent
import android.net.Uri
import javax.inject.Inject

class HomeDispatcher @Inject constructor() : Dispatcher.Home {

    override fun goToHomeScreen(context: Context, createActivityStack: Boolean) {
        context.startActivity(createHomeIntent(context, createActivityStack))
    }

    /**
     * With createActivityStack the home screen becomes the root of a fresh task and every other
     * screen is dropped; without it an existing home screen is brought forward, finishing the
     * screens above it.
     */
    override fun createHomeIntent(context: Context, createActivityStack: Boolean): Intent {
        val uri = Uri.Builder()
            .scheme(Dispatcher.DISPATCHER_SCHEME)
            .authority(URI_BASE)
            .appendQueryParameter(Dispatcher.QUERY_PARAM_CREATE_ACTIVITY_STACK, createActivityStack.toString())
            .build()

        return Intent(Intent.ACTION_VIEW, uri).apply {
            setPackage(context.packageName)
            if (createActivityStack) {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            } else {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
        }
    }

    companion object {
        const val URI_BASE = "home"
    }
}
