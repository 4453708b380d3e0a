/*
 * Decides whether each Tuesday campaign element is shown on the search results page. Each element
 * needs a shared day-and-time check plus its own feature toggle. A configuration flag can force
 * the day check to pass, and tests can replace getDateTimeNow to pin the clock.
 */
package com.renvalio.serp.campaigns

import androidx.annotation.VisibleForTesting
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import com.renvalio.experiment.fullstack.CheekyTuesdaySerpOffersFeature
import com.renvalio.experiment.fullstack.CheekyTuesdaySerpPromoTextFeature
import com.renvalio.serp.featureflags.CheekyTuesdayBannerFeature
import java.time.DayOfWeek
import java.time.LocalDateTime
import javax.inject.Inject

class CheekyTuesdayFeatureHelper @Inject constructor(
    private val serpOffersFeature: CheekyTuesdaySerpOffersFeature,
    private val serpPromoTextFeature: CheekyTuesdaySerpPromoTextFeature,
    private val bannerFeature: CheekyTuesdayBannerFeature,
    private val featureFlagManager: FeatureFlagManager
) {

    /**
     * Default clock, so the check reads the device's current local date and time unless a test
     * swaps in another function.
     */
    private object DateTimeNowFunction : () -> LocalDateTime {
        override fun invoke(): LocalDateTime = LocalDateTime.now()
    }

    @VisibleForTesting
    var getDateTimeNow: () -> LocalDateTime = DateTimeNowFunction

    private fun isCheekyTuesdayActive(): Boolean =
        if (featureFlagManager.isFlagEnabled(Flag.SIMULATE_TUESDAY)) {
            true
        } else {
            val now = getDateTimeNow()

            // Both bounds are strict. On a Tuesday, 00:00:45 fails the after check against
            // 00:01:00, and 23:59:20 fails the before check against 23:59:00, so those moments
            // count as inactive.
            now.dayOfWeek == DayOfWeek.TUESDAY &&
                now.isAfter(now.withHour(0).withMinute(1).withSecond(0)) &&
                now.isBefore(now.withHour(23).withMinute(59).withSecond(0))
        }

    fun shouldShowRestaurantCardBanner() =
        isCheekyTuesdayActive() && serpOffersFeature.isFeatureEnabled()

    fun shouldShowSerpPromoBanner() =
        isCheekyTuesdayActive() && bannerFeature.isFeatureEnabled()

    /**
     * The header also requires the special offers filter to be selected, on top of the day check
     * and its feature toggle.
     */
    fun shouldShowSerpPromoHeader(specialOffersFilterCurrentlySelected: Boolean) =
        isCheekyTuesdayActive() && serpPromoTextFeature.isFeatureEnabled() && specialOffersFilterCurrentlySelected
}
