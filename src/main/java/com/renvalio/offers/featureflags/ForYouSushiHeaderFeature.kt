/*
 * An activity-scoped toggle for the sushi header that also works out the screen's background color
 * from it. The color is fixed when the instance is built, from the flag value at that moment. It
 * stays the same for the rest of that activity's component.
 */
package com.renvalio.offers.featureflags

import android.app.Activity
import androidx.core.content.res.ResourcesCompat
import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import com.renvalio.di.ActivityScope
import com.renvalio.experiment.fullstack.Feature
import com.renvalio.offers.R
import dagger.Lazy
import javax.inject.Inject

@ActivityScope
class ForYouSushiHeaderFeature @Inject constructor(
    activity: Lazy<Activity>,
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager
) : Feature {

    /**
     * Enabled gives background_primary and disabled gives background_secondary. The color is
     * resolved against the activity's theme.
     */
    val backgroundColor: Int =
        ResourcesCompat.getColor(
            activity.get().resources,
            if (isFeatureEnabled()) R.color.background_primary else R.color.background_secondary,
            activity.get().theme
        )

    /**
     * This is a getter, not a stored field, so it already returns KEY when the backgroundColor
     * initializer above calls isFeatureEnabled during construction.
     */
    override val optimizelyFeatureKey: String
        get() = KEY

    override val featureFlag: Flag
        get() = Flag.FOR_YOU_SUSHI_HEADER

    override fun isFeatureEnabled(): Boolean {
        return super.isFeatureEnabled()
    }

    companion object {
        const val KEY = "feature_for_you_sushi_header"
    }
}
