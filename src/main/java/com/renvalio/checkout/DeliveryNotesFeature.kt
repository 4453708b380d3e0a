/*
 * Feature whose delivery-note title and hint texts come from experiment variables under one
 * feature key, gated by the DELIVERY_NOTE_DESCRIPTION flag.
 */
package com.renvalio.checkout

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import com.renvalio.experiment.fullstack.Feature
import javax.inject.Inject

class DeliveryNotesFeature @Inject constructor(
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager
) : Feature {
    override val optimizelyFeatureKey: String
        get() = DELIVERY_NOTE_DESCRIPTION_FEATURE_KEY
    override val featureFlag = Flag.DELIVERY_NOTE_DESCRIPTION

    /**
     * Both delegates query experimentManager on every access, so each read returns the current
     * variable value rather than a cached one. The title variable name is the same string as the
     * feature key.
     */
    val title: String by TitleDelegate(DELIVERY_NOTE_DESCRIPTION_TITLE_VARIABLE)
    val hint: String by HintDelegate(DELIVERY_NOTE_DESCRIPTION_HINT_VARIABLE)

    companion object {
        private const val DELIVERY_NOTE_DESCRIPTION_FEATURE_KEY = "delivery_note_description"
        private const val DELIVERY_NOTE_DESCRIPTION_TITLE_VARIABLE = "delivery_note_description"
        private const val DELIVERY_NOTE_DESCRIPTION_HINT_VARIABLE = "delivery_note_hint"
    }
}
