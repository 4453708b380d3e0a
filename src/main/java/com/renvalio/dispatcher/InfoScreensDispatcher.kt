package com.renvalio.dispatcher

import android.content.Context
import android.content.Intent
import android.content.Intent.ACTION_VIEW
import android.net.Uri
import javax.inject.Inject

/**
 * These three strings are sent as the value of the DEEP_LINK_LEGAL_ITEM extra, not as part of the
 * URI, because the URI is the same for all three documents.
 */
const val DEEP_LINK_COOKIES_POLICY = "deep_link_cookies_policy"
const val DEEP_LINK_PRIVACY_POLICY = "deep_link_privacy_policy"
const val DEEP_LINK_TERMS_AND_CONDITIONS = "deep_link_terms_and_conditions"
const val DEEP_LINK_LEGAL_ITEM = "deep_link_legal_item"

class InfoScreensDispatcher @Inject constructor(
) : Dispatcher.InfoScreens {

    private fun createLegalItemIntent(
        context: Context,
        deepLink: String
    ): Intent =
        Intent(ACTION_VIEW, Uri.Builder().scheme("dispatcher").authority("legal-item").build())
            .apply {
                putExtra(DEEP_LINK_LEGAL_ITEM, deepLink)
                // Limits resolution to this app's own package, so only its activities can receive
                // the dispatcher scheme. No launch flags are set, so a repeat launch follows the
                // target's own launch mode.
                setPackage(context.packageName)
            }

    private fun createLegalItemIntentForLink(
        context: Context,
        deepLink: String
    ): Intent =
        createLegalItemIntent(
            context = context,
            deepLink = deepLink
        )

    override fun goToCookiesPolicyScreen(context: Context) =
        context.startActivity(
            createLegalItemIntentForLink(
                context = context,
                deepLink = DEEP_LINK_COOKIES_POLICY
            )
        )

    override fun goToPrivacyPolicyScreen(context: Context) =
        context.startActivity(
            createLegalItemIntentForLink(
                context = context,
                deepLink = DEEP_LINK_PRIVACY_POLICY
            )
        )

    override fun goToTermsAndConditionsScreen(context: Context) =
        context.startActivity(
            createLegalItemIntentForLink(
                context = context,
                deepLink = DEEP_LINK_TERMS_AND_CONDITIONS
            )
        )
}
