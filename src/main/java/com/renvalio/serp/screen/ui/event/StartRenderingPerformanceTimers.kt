/*
 * A UI event carrying a list of rendering timers to start together.
 */
package com.renvalio.serp.screen.ui.event

data class StartRenderingPerformanceTimers(
    val timers: List<RenderingPerformanceTimer>
) : UiEvent()
