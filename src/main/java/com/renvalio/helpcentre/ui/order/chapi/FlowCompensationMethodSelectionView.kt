/*
 * Builds a flow card from delegated core, action and body parts, plus one refund amount line shown
 * beneath the body post-text. Construction and every reset hide that amount line and then reset
 * each delegated part. showRefundInformation fills the post-text header and reveals the amount.
 */
package com.renvalio.helpcentre.ui.order.chapi

import android.view.View
import android.widget.TextView
import com.renvalio.helpcentre.R
import com.renvalio.helpcentre.analytics.HelpCentreAnalytics

internal class FlowCompensationMethodSelectionView(
    view: View,
    helpCentreAnalytics: HelpCentreAnalytics,
    actionListener: ActionListener,
) : FlowTemplateView,
    FlowCoreView by FlowCoreView.invoke(view, helpCentreAnalytics, actionListener),
    FlowActionView by FlowActionView.invoke(view, helpCentreAnalytics, actionListener),
    FlowBodyView by FlowBodyView.invoke(view) {

    private val postTextAmountView = view.findViewById<TextView>(R.id.message_body_posttext_amount)

    init {
        // This runs after postTextAmountView is assigned, because initializers run in declaration
        // order. Moving it above that field would read the view before assignment.
        reset()
    }

    private fun hidePostTextAmount() {
        postTextAmountView.visibility = View.GONE
    }

    override fun reset() {
        hidePostTextAmount()
        // Kotlin requires the qualified super<...> form to choose which inherited reset runs. Here
        // they run core, then body, then action.
        super<FlowCoreView>.reset()
        super<FlowBodyView>.reset()
        super<FlowActionView>.reset()
    }

    fun showRefundInformation(refundAmountHeader: String, refundAmount: String) {
        setMessageBodyPostText(refundAmountHeader)
        postTextAmountView.text = refundAmount
        postTextAmountView.visibility = View.VISIBLE
    }
}
