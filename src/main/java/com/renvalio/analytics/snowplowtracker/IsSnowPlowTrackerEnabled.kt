/*
 * Evaluates the supplied flag function anew on each invoke call.
 */
package com.renvalio.analytics.snowplowtracker

class IsSnowPlowTrackerEnabled(
    private val flag: () -> Boolean
) {
    operator fun invoke(): Boolean = flag.invoke()
}
