/*
 * Decides which experiment headers seen on a response get reported, by comparing them with
 * experiment descriptions stored as a string set in shared preferences. Each stored entry
 * containing a colon is split into fields. A header matches when its name contains the entry's
 * name prefix and the entry's optional sixth field is not "true". A match sends one analytics
 * event and one Kirk log record. The caller's set of name and value pairs stops the same pair
 * being reported twice while that set lives.
 */
package com.renvalio.network

import android.content.SharedPreferences
import com.renvalio.analytics.EventLogger
import com.renvalio.analytics.events.TrackingEvent
import com.renvalio.kirk.Kirk
import com.renvalio.kirk.logs.CaptainsLog
import com.renvalio.kirk.logs.LogType
import java.util.HashSet
import javax.inject.Inject
import javax.inject.Named

class LogExperimentAndAddToCacheUseCase @Inject constructor(
    @Named("CommonSharedPreferences")
    private val sharedPreferences: SharedPreferences,
    private val eventLogger: EventLogger,
    private val getExperimentValuesUseCase: GetExperimentValuesUseCase,
    private val kirk: Kirk
) {

    operator fun invoke(
        experimentNameFromResponse: String,
        experimentValueFromResponse: String,
        experimentCache: MutableSet<Pair<String, String>>
    ) {
        // A missing key yields the empty default set, so nothing is logged.
        val allExperiments =
            sharedPreferences.getStringSet("ExperimentsForInterceptor", HashSet())!!

        allExperiments.forEach { experiment: String ->
            if (experiment.contains(":")) {
                // Entries need at least five fields, because fewer make index 3 or 4 throw
                // ArrayIndexOutOfBoundsException, which escapes this method.
                val experimentValues = getExperimentValuesUseCase(experiment)
                var experimentPrefix: String = experimentValues[0]
                val parentExperimentId = experimentValues[3]
                val experimentVersion = experimentValues[4]
                val experimentFlag: Boolean = experimentValues.getOrNull(5) == "true"
                // Example: "menu-v2:x:y:123:7" gives prefix "menu", parent id "123", version "7"
                // and flag false, so a header named "menu_test" matches.
                if (experimentValues[0].contains("-")) {
                    val experimentNameArray = experimentValues[0].split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    experimentPrefix = experimentNameArray[0]
                }
                // Matching uses contains, so several stored entries may match one header; the
                // cache check then lets only the first of them log it, and return@forEach skips
                // just the current entry.
                if (experimentNameFromResponse.contains(experimentPrefix) && !experimentFlag) {
                    val pair = Pair(experimentNameFromResponse, experimentValueFromResponse)
                    if (experimentCache.contains(pair)) return@forEach
                    experimentCache.add(pair)
                    // The parent id fills both experiment_id and experiment_parent, and the
                    // variant id is always sent empty.
                    eventLogger.logEvent(
                        TrackingEvent.builder()
                            .setType("ExperimentV2")
                            .addData("experiment_name", experimentNameFromResponse)
                            .addData("experiment_variant_name", experimentValueFromResponse)
                            .addData("experiment_id", parentExperimentId)
                            .addData("experiment_parent", parentExperimentId)
                            .addData("experiment_version", experimentVersion)
                            .addData("experiment_variant_id", "")
                            .addData("experiment_platform", "experiment_api").build()
                    )
                    kirk.log(
                        CaptainsLog().apply {
                            fields["Module"] = "Experiment"
                            fields["ModuleFeature"] = "experiment_api"
                            fields["je_logtype"] = LogType.INFO.logType
                            fields["experiment_id"] = parentExperimentId
                            fields["experiment_name"] = experimentNameFromResponse
                            fields["experiment_variant_name"] = experimentValueFromResponse
                        }
                    )
                }
            }
        }
    }
}
