/*
 * Listens for experiment impressions and, for those belonging to the growth offer feature, stores
 * "experimentKey|variantKey" as a custom attribute on the current Braze user, skipping users whose
 * id is null or empty.
 */
package com.renvalio.braze

import com.appboy.Appboy
import com.renvalio.configuration.experiment.ExperimentImpression
import com.renvalio.configuration.experiment.ExperimentImpressionListener
import com.renvalio.experiment.fullstack.GrowthOfferFeature
import com.renvalio.logging.Logger
import javax.inject.Provider

open class OfferBrazeSynchronizationTracker(
    private val appboy: Provider<Appboy>,
    private val growthFeature: GrowthOfferFeature,
) : ExperimentImpressionListener {

    /**
     * This is a substring test, so feature key "offer" also matches experiment "offer_v2".
     */
    fun isMatchingExperiment(impression: ExperimentImpression): Boolean =
        impression.experimentKey.contains(growthFeature.optimizelyFeatureKey)

    override fun onExperimentImpression(impression: ExperimentImpression) {
        if (isMatchingExperiment(impression)) {
            // For example, experiment "exp" with variant "b" gives "exp|b".
            val optimizelyExperimentBucket = "${impression.experimentKey}|${impression.experimentVariantKey}"
            val brazeUserId = appboy.get().currentUser?.userId
            if (brazeUserId.isNullOrEmpty()) {
                Logger.d("OfferBrazeSynch", "User is anonymous, not being sent to Braze, optimizely variant $optimizelyExperimentBucket")
                return
            }
            // The user is fetched again, so if it is null here nothing is set, but the log below
            // still runs.
            appboy.get().currentUser?.setCustomAttributeArray("optimizely_experiment_bucket", arrayOf(optimizelyExperimentBucket))
            Logger.d("OfferBrazeSynch", "Sending to Braze user $brazeUserId optimizely variant $optimizelyExperimentBucket")
        }
    }
}
