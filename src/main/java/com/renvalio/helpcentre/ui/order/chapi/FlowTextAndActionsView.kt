/*
 * Combines the core, action, body and footer-banner helpers on one root view, with no fields or
 * methods of its own apart from reset. Construction runs reset, which runs each interface's reset
 * in a fixed order.
 */
package com.renvalio.helpcentre.ui.order.chapi

import android.view.View

import com.renvalio.helpcentre.analytics.HelpCentreAnalytics

/**
 * A [FlowTemplateView] that shows a title, body text, actions and an optional footer banner
 */
internal class FlowTextAndActionsView(
    view: View,
    helpCentreAnalytics: HelpCentreAnalytics,
    actionListener: ActionListener
) : FlowTemplateView,
    FlowCoreView by FlowCoreView(view, helpCentreAnalytics, actionListener),
    FlowActionView by FlowActionView(view, helpCentreAnalytics, actionListener),
    FlowBodyView by FlowBodyView(view),
    FlowFooterBannerView by FlowFooterBannerView(view) {
    init {
        reset()
    }

    /**
     * Each helper adds a reset, so the class must override reset and choose every one explicitly.
     */
    override fun reset() {
        super<FlowCoreView>.reset()
        super<FlowBodyView>.reset()
        super<FlowActionView>.reset()
        super<FlowFooterBannerView>.reset()
    }
}
