/*
 * Provides three things: the legal item for a detail screen, the strategy that matches that item,
 * and the fixed list of items for the listing screen. The item is read from the activity's
 * launching intent. Resolving it, or the strategy that depends on it, therefore fails unless that
 * intent carries a usable extra.
 */
package com.renvalio.legal.di

import android.app.Activity
import com.renvalio.legal.R
import com.renvalio.legal.model.LegalItem
import com.renvalio.legal.strategy.CookiesPolicyStrategy
import com.renvalio.legal.strategy.EulaStrategy
import com.renvalio.legal.strategy.LegalItemStrategy
import com.renvalio.legal.strategy.PrivacyPolicyStrategy
import com.renvalio.legal.strategy.TermsAndConditionsStrategy
import dagger.Module
import dagger.Provides

@Module
internal class LegalModule {
    @Provides
    fun provideLegalItem(activity: Activity): LegalItem {
        // A parcelled item takes priority, and the deep link string is checked only when that
        // extra is absent.
        val legalItem = activity.intent.getParcelableExtra<LegalItem>("extra_legal_item")
        legalItem?.let { return it }
        // Each known deep link value maps to an item titled from a string resource, and any other
        // value falls through to the exception.
        val deepLinkString = activity.intent.getStringExtra("deep_link_legal_item")
        deepLinkString?.let {
            when (it) {
                "deep_link_privacy_policy" -> {
                    return LegalItem.PrivacyPolicyItem(activity.getString(R.string.privacy_policy))
                }

                "deep_link_cookies_policy" -> {
                    return LegalItem.CookiesPolicyItem(activity.getString(R.string.cookies_policy))
                }

                "deep_link_terms_and_conditions" -> {
                    return LegalItem.TermsAndConditionsItem(activity.getString(R.string.terms_and_conditions))
                }

                else -> Unit
            }
        }
        throw IllegalArgumentException("Must add extra EXTRA_LEGAL_ITEM or DEEP_LINK_LEGAL_ITEM when creating LegalItemActivity")
    }

    /**
     * Chooses the strategy by the item's subtype. An acknowledgements item matches no branch and
     * reaches the else case, which throws.
     */
    @Provides
    fun provideLegalItemStrategy(
        legalItem: LegalItem,
        termsAndConditionsStrategy: TermsAndConditionsStrategy,
        privacyPolicyStrategy: PrivacyPolicyStrategy,
        cookiesPolicyStrategy: CookiesPolicyStrategy,
        eulaStrategy: EulaStrategy,
    ): LegalItemStrategy = when (legalItem) {
        is LegalItem.TermsAndConditionsItem -> {
            termsAndConditionsStrategy
        }

        is LegalItem.PrivacyPolicyItem -> {
            privacyPolicyStrategy
        }

        is LegalItem.CookiesPolicyItem -> {
            cookiesPolicyStrategy
        }

        is LegalItem.EulaItem -> {
            eulaStrategy
        }

        else -> {
            throw IllegalArgumentException("Unexpected legalItem: $legalItem")
        }
    }

    /**
     * When injected into LegalBinder, row positions index this order, so position 3 is the
     * acknowledgements item and position 4 is the EULA.
     */
    @Provides
    fun providesLegalItems(context: Activity): List<LegalItem> = listOf(
        LegalItem.TermsAndConditionsItem(context.getString(R.string.terms_and_conditions)),
        LegalItem.PrivacyPolicyItem(context.getString(R.string.privacy_policy)),
        LegalItem.CookiesPolicyItem(context.getString(R.string.cookies_policy)),
        LegalItem.AcknowledgementsItem(context.getString(R.string.acknowledgements)),
        LegalItem.EulaItem(context.getString(R.string.eula)),
    )
}
