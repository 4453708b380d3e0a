/*
 * Sequences GTM setup against tag callbacks through companion state that all instances share.
 * trigger() marks that a tag fired and runs the current fallbackAction, which does nothing until
 * invoke() replaces it. invoke() first reports a handled exception if trigger() already ran. It
 * then sets the fallback so any later trigger() reports possible GTM breakage. Finally it obtains
 * the GtmCustomTagManager instance.
 */
package com.renvalio.analytics.gtm

import com.renvalio.analytics.AnalyticsTools
import com.renvalio.logging.CrashLogger
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Reports a handled exception when invoked after [trigger] has already run,
 * and replaces the action that [trigger] runs.
 */
class BootstrapGtmSdk(
    private val analyticsTools: AnalyticsTools,
    private val crashLogger: CrashLogger,
) {

    operator fun invoke() {
        // triggered is never reset, so every invoke() after the first trigger() reports again.
        if (triggered.get()) {
            crashLogger.logHandledException(
                IllegalStateException("GTM tag triggered before the application was ready to process it")
            )
        }
        // This is set before the tag manager is obtained, so a trigger() fired from that point on
        // reports.
        fallbackAction = {
            crashLogger.logHandledException(
                Exception("GTM might be broken. Please check if analytics are being fired correctly.")
            )
        }
        GtmCustomTagManager.getInstance(analyticsTools)
    }

    companion object {
        private val triggered = AtomicBoolean(false)

        fun trigger() {
            triggered.set(true)
            fallbackAction()
        }

        /**
         * The default is a no-op, so trigger() before invoke() only sets the flag.
         */
        private var fallbackAction: () -> Unit = {}
    }
}
