package com.renvalio.helpcentre.ui.order.chapi

/**
 * A guided-flow step's view: one implementation per [com.renvalio.helpcentre.model.consumerhelp.ResponseType].
 */
interface FlowTemplateView {
    /** Returns the step's views to their empty state before a new step is bound. */
    fun reset()
}
