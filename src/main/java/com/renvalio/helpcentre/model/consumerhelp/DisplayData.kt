package com.renvalio.helpcentre.model.consumerhelp

/**
 * Display data models associated with their relative [StepResponse].
 *
 */
sealed class DisplayData {
    abstract val header: String
    abstract val title: String
    abstract val closeButton: Action?
    abstract val event: Event?
    abstract val experimentEvents: List<ExperimentV2>
    /**
     * Defaults to null, so only subclasses that override it expose a quit-flow action.
     */
    open val quitFlowAction: Action? = null
}
