/*
 * Picks the step view class that matches a response type and builds it over the given child view.
 * Each step view receives the same analytics object and action listener, so every step reports
 * through one channel.
 */
package com.renvalio.helpcentre.ui.order.chapi

import android.view.View
import com.renvalio.helpcentre.analytics.HelpCentreAnalytics
import com.renvalio.helpcentre.model.consumerhelp.ResponseType

/**
 * Builds the step view of a response type over its child view of the flow layout.
 */
class FlowTemplateViewFactory(
    private val helpCentreAnalytics: HelpCentreAnalytics,
    private val actionListener: ActionListener
) {

    /**
     * The when has no else and is used as a value, so it must cover every ResponseType. Adding an
     * enum constant stops this compiling until a case is added.
     */
    fun buildFlowTemplate(view: View, responseType: ResponseType): FlowTemplateView =
        when (responseType) {
            ResponseType.TEXT_AND_ACTIONS -> FlowTextAndActionsView(view, helpCentreAnalytics, actionListener)
            ResponseType.ORDER_STATUS_CHECK -> FlowOrderStatusCheckView(view, helpCentreAnalytics, actionListener)
            ResponseType.LATE_ORDER_UPDATE_RECEIVED -> FlowLateOrderUpdateReceivedView(view, helpCentreAnalytics, actionListener)
            ResponseType.ITEM_SELECTION -> FlowItemSelectionDataView(view, helpCentreAnalytics, actionListener)
            ResponseType.REQUEST_CSAT -> FlowRequestCsatView(view, helpCentreAnalytics, actionListener)
            ResponseType.BAD_ITEM_ISSUE_SELECTION -> FlowBadItemView(view, helpCentreAnalytics, actionListener)
            ResponseType.COMPENSATION_METHOD_SELECTION -> FlowCompensationMethodSelectionView(view, helpCentreAnalytics, actionListener)
        }
}
