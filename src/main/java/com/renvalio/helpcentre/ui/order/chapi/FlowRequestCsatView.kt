/*
 * Combines the core, action and body helpers, all built on one root view, and adds no views of its
 * own. Construction runs reset, which runs the core, body and action resets in that order.
 */
package com.renvalio.helpcentre.ui.order.chapi

import android.view.View

import com.renvalio.helpcentre.analytics.HelpCentreAnalytics

internal class FlowRequestCsatView(
    view: View,
    helpCentreAnalytics: HelpCentreAnalytics,
    actionListener: ActionListener
) : FlowTemplateView,
    FlowCoreView by FlowCoreView(view, helpCentreAnalytics, actionListener),
    FlowActionView by FlowActionView(view, helpCentreAnalytics, actionListener),
    FlowBodyView by FlowBodyView(view) {
    init {
        reset()
    }

    override fun reset() {
        super<FlowCoreView>.reset()
        super<FlowBodyView>.reset()
        super<FlowActionView>.reset()
    }
}
