/*
 * Reports each experiment impression it receives to two sinks. First it sends a tracking event
 * through EventLogger, then a CaptainsLog entry through Kirk. The class is open, and both sinks
 * come in through constructor injection.
 */
package com.renvalio.experiment.fullstack

import com.renvalio.analytics.EventLogger
import com.renvalio.analytics.events.TrackingEvent
import com.renvalio.configuration.experiment.ExperimentImpression
import com.renvalio.configuration.experiment.ExperimentImpressionListener
import com.renvalio.kirk.Kirk
import com.renvalio.kirk.logs.CaptainsLog
import com.renvalio.kirk.logs.LogType
import javax.inject.Inject

open class ExperimentImpressionTracker @Inject constructor(
    private val logger: EventLogger,
    private val kirk: Kirk
) : ExperimentImpressionListener {

    override fun onExperimentImpression(impression: ExperimentImpression) {

        // The event carries the ids and names of both the experiment and the variant. The parent
        // is fixed to N/A and the version to 1.
        logger.logEvent(
            TrackingEvent.builder()
                .setType("ExperimentV2")
                .addData("experiment_name", impression.experimentKey)
                .addData("experiment_id", impression.experimentId)
                .addData("experiment_variant_name", impression.experimentVariantKey)
                .addData("experiment_variant_id", impression.experimentVariantId)
                .addData("experiment_parent", "N/A")
                .addData("experiment_platform", "optimizely_full_stack")
                .addData("experiment_version", "1")
                .build()

        )

        // log experiment impression
        val captainLog = CaptainsLog()
        captainLog.fields["Module"] = "Experiment"
        captainLog.fields["ModuleFeature"] = "optimizely_full_stack"
        // The Kirk entry records the experiment by id and name but the variant only by name,
        // marked at INFO level.
        captainLog.fields["je_logtype"] = LogType.INFO.logType
        captainLog.fields["experiment_id"] = impression.experimentId
        captainLog.fields["experiment_name"] = impression.experimentKey
        captainLog.fields["experiment_variant_name"] = impression.experimentVariantKey
        kirk.log(captainLog)
    }
}
