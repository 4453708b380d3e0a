/*
 * Describes the allergy reminder dialog as a Feature, exposing a country-independent experiment
 * key through the public constant KEY and pairing that key with its local flag.
 */
package com.renvalio.experiment.fullstack

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager

import javax.inject.Inject

open class AllergyReminderDialogFeature @Inject constructor(
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager
) : Feature {
    companion object {
        const val KEY = "feature_allergy_reminder_dialog"
    }

    override val optimizelyFeatureKey: String = KEY
    override val featureFlag: Flag = Flag.ALLERGY_REMINDER_DIALOG
}
