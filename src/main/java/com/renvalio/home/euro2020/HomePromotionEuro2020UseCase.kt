/*
 * Builds the content for the Euro 2020 home card, letting feature values override bundled string
 * resources one field at a time. Each of the four text fields uses the feature's value only when
 * the feature is enabled and that value is not blank. Otherwise it falls back to its own string
 * resource, so a partial override mixes feature and local text. The two colors always come from
 * resources.
 */
package com.renvalio.home.euro2020

import android.content.res.Resources
import com.renvalio.offers.R
import com.renvalio.offers.featureflags.HomePromotionEuro2020Feature
import javax.inject.Inject

open class HomePromotionEuro2020UseCase @Inject constructor(
    private val feature: HomePromotionEuro2020Feature,
    private val resources: Resources
) {

    /**
     * Each field is resolved on its own, so the enabled check is made once per field rather than
     * once per call.
     */
    open operator fun invoke(): DisplayEuro2020Content =
        DisplayEuro2020Content(
            resolveTitle(),
            resolveSubtitle(),
            resolveCtaButtonTitle(),
            resolveCtaButtonUrl(),
            R.color.home_promo_euro2020_background,
            R.color.home_promo_euro2020_background_content
        )

    private fun resolveTitle(): String =
        if (feature.isFeatureEnabled() && feature.title.isNotBlank()) {
            feature.title
        } else {
            resources.getString(R.string.home_promo_euro2020_title)
        }

    private fun resolveSubtitle(): String =
        if (feature.isFeatureEnabled() && feature.subtitle.isNotBlank()) {
            feature.subtitle
        } else {
            resources.getString(R.string.home_promo_euro2020_subtitle)
        }

    private fun resolveCtaButtonTitle(): String =
        if (feature.isFeatureEnabled() && feature.ctaButtonTitle.isNotBlank()) {
            feature.ctaButtonTitle
        } else {
            resources.getString(R.string.home_promo_euro2020_cta_button)
        }

    private fun resolveCtaButtonUrl(): String =
        if (feature.isFeatureEnabled() && feature.ctaButtonUrl.isNotBlank()) {
            feature.ctaButtonUrl
        } else {
            resources.getString(R.string.home_promo_euro2020_cta_button_url)
        }
}
