/*
 * Shows an order status with a time header and an optional subtitle, combining core, action and
 * body helpers built on one root view. Construction calls reset. greyOutTime changes the time
 * colour, and that change lasts until the next reset puts the saved colours back. Reset hides only
 * the subtitle, not the time header.
 */
package com.renvalio.helpcentre.ui.order.chapi

import android.text.Spanned
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.renvalio.helpcentre.R
import com.renvalio.helpcentre.analytics.HelpCentreAnalytics

/**
 * A [FlowTemplateView] that shows a time header and an optional subtitle
 */
internal class FlowOrderStatusCheckView(
    view: View,
    helpCentreAnalytics: HelpCentreAnalytics,
    actionListener: ActionListener
) : FlowTemplateView,
    FlowCoreView by FlowCoreView(view, helpCentreAnalytics, actionListener),
    FlowActionView by FlowActionView(view, helpCentreAnalytics, actionListener),
    FlowBodyView by FlowBodyView(view) {

    private val timeView: TextView = view.findViewById(R.id.time_header)
    private val subtitleView: TextView = view.findViewById(R.id.subtitle)
    /**
     * Saved once at construction, before greyOutTime can run, so reset can restore the full colour
     * state list and not just one colour.
     */
    private val defaultTimeColors = timeView.textColors

    init {
        reset()
    }

    private fun hideSubtitle() {
        subtitleView.isVisible = false
    }

    fun greyOutTime() {
        // This sets a single colour, replacing the layout's state-based colours until reset.
        timeView.setTextColor(ContextCompat.getColor(timeView.context, R.color.text_color_disabled))
    }

    override fun reset() {
        super<FlowCoreView>.reset()
        super<FlowBodyView>.reset()
        super<FlowActionView>.reset()
        // Without this line, a reused view would keep the grey set by an earlier greyOutTime call.
        timeView.setTextColor(defaultTimeColors)
        hideSubtitle()
    }

    /**
     * A method to set the subtitle and make the view visible
     */
    fun setSubtitle(subtitle: Spanned) {
        subtitleView.text = subtitle
        subtitleView.isVisible = true
    }

    fun setTime(timeFormat: String) {
        timeView.text = timeFormat
        timeView.isVisible = true
    }
}
