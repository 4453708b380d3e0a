/*
 * A UI event carrying the single rendering timer that should be stopped.
 */
package com.renvalio.serp.screen.ui.event

data class StopRenderingPerformanceTimer(
    val timer: RenderingPerformanceTimer
) : UiEvent()
