package com.renvalio.dispatcher

import android.content.Context
import android.content.Intent
import android.net.Uri

import javax.inject.Inject

internal class CountrySwitchDispatcher @Inject constructor() : Dispatcher.CountrySwitcher {

    override fun goToCountrySwitchScreen(context: Context) {
        context.startActivity(createCountrySwitchScreenIntent(context))
    }

    override fun goToCountrySwitchScreen(context: Context, args: Dispatcher.CountrySwitcher.Args) {
        context.startActivity(createCountrySwitchScreenIntent(context, args))
    }

    override fun createCountrySwitchScreenIntent(context: Context): Intent {
        val uri = Uri.Builder()
            .scheme("dispatcher")
            .authority("country-switcher")
            .build()

        // SINGLE_TOP together with CLEAR_TOP reuses an existing instance of the target activity
        // and finishes those above it instead of stacking a copy, and setPackage keeps resolution
        // inside this app's package.
        return Intent(Intent.ACTION_VIEW, uri).apply {
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            setPackage(context.packageName)
        }
    }

    override fun createCountrySwitchScreenIntent(context: Context, args: Dispatcher.CountrySwitcher.Args): Intent {
        val uri = Uri.Builder()
            .scheme("dispatcher")
            .authority("confirm-country")
            .build()

        return Intent(Intent.ACTION_VIEW, uri).apply {
            putExtra(EXTRA_ARGS, args)
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            setPackage(context.packageName)
        }
    }

    companion object {
        internal const val EXTRA_ARGS = "EXTRA_ARGS"
    }
}
