/*
 * Shows an order template with a time header and a message, built from four helpers that each work
 * on the same root view: core, action, body and footer banner. Construction calls reset, which
 * runs each interface's reset and then hides both text views, so each one stays hidden until
 * setTime or setMessage fills it.
 */
package com.renvalio.helpcentre.ui.order.chapi

import android.view.View
import android.widget.TextView

import androidx.core.view.isVisible

import com.renvalio.helpcentre.R
import com.renvalio.helpcentre.analytics.HelpCentreAnalytics

/**
 * A [FlowTemplateView] that shows a time header and an optional message
 */
internal class FlowLateOrderUpdateReceivedView(
    view: View,
    helpCentreAnalytics: HelpCentreAnalytics,
    actionListener: ActionListener
) : FlowTemplateView,
    FlowCoreView by FlowCoreView(view, helpCentreAnalytics, actionListener),
    FlowActionView by FlowActionView(view, helpCentreAnalytics, actionListener),
    FlowBodyView by FlowBodyView(view),
    FlowFooterBannerView by FlowFooterBannerView(view) {

    /**
     * The layout must hold both ids; a missing one puts null into a non-null TextView, so
     * construction fails.
     */
    private val timeView: TextView = view.findViewById(R.id.time_header)
    private val messageView: TextView = view.findViewById(R.id.message)

    /**
     * This must come after the two view fields, since init blocks and property initialisers run in
     * the order they are declared.
     */
    init {
        reset()
    }

    private fun hideMessage() {
        messageView.isVisible = false
    }

    private fun hideTime() {
        timeView.isVisible = false
    }

    override fun reset() {
        super<FlowCoreView>.reset()
        super<FlowBodyView>.reset()
        super<FlowActionView>.reset()
        super<FlowFooterBannerView>.reset()
        hideMessage()
        hideTime()
    }

    /**
     * A method to set the message text and make the view visible
     */
    fun setMessage(message: String) {
        messageView.text = message
        messageView.isVisible = true
    }

    fun setTime(timeFormat: String) {
        timeView.text = timeFormat
        timeView.isVisible = true
    }
}
