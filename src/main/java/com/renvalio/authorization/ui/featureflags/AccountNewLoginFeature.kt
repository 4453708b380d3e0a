/*
 * Declares the new-login feature by giving the Feature contract its key string and
 * Flag.ACCOUNT_NEW_LOGIN, with both managers supplied by injection; how they are combined is left
 * to Feature.
 */
package com.renvalio.authorization.ui.featureflags

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import com.renvalio.experiment.fullstack.Feature
import javax.inject.Inject

class AccountNewLoginFeature @Inject constructor(
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager
) : Feature {
    override val optimizelyFeatureKey: String = KEY
    override val featureFlag: Flag = Flag.ACCOUNT_NEW_LOGIN

    companion object {
        const val KEY = "feature_account_new_login"
    }
}
