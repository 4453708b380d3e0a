/*
 * Assembles a flow template view by delegating core, button and body behaviour to the
 * FlowCoreView, FlowActionView and FlowBodyView factories over one view. It also adds its own
 * list-style rows of clickable text to the ll_buttons_container that FlowActionView fills.
 */
package com.renvalio.helpcentre.ui.order.chapi

import android.view.View
import android.widget.LinearLayout
import com.renvalio.helpcentre.R
import com.renvalio.helpcentre.analytics.HelpCentreAnalytics
import com.renvalio.helpcentre.model.consumerhelp.Action
import com.renvalio.helpcentre.util.FlowUiUtils
import com.renvalio.helpcentre.util.UiUtils

internal class FlowBadItemView(
    view: View,
    val helpCentreAnalytics: HelpCentreAnalytics,
    val actionListener: ActionListener
) : FlowTemplateView, FlowCoreView by FlowCoreView(view, helpCentreAnalytics, actionListener),
    FlowActionView by FlowActionView(view, helpCentreAnalytics, actionListener),
    FlowBodyView by FlowBodyView(view) {

    /**
     * This is the same container FlowActionView uses, so these rows sit among its buttons and are
     * removed by clearButtons.
     */
    private val buttonsContainer: LinearLayout = view.findViewById(R.id.ll_buttons_container)

    /**
     * Resetting at construction starts the screen with empty button containers and a hidden body.
     */
    init {
        reset()
    }

    override fun reset() {
        super<FlowCoreView>.reset()
        super<FlowBodyView>.reset()
        super<FlowActionView>.reset()
    }

    /**
     * With divider true and two actions, the children are divider, text, divider, text, divider;
     * with divider false the leading divider is left out.
     */
    fun addActionButtonAsItem(actions: List<Action>, orientation: Int, divider: Boolean) {
        buttonsContainer.orientation = orientation
        if (divider) {
            UiUtils.addDividerNoMargin(buttonsContainer)
        }
        for (action in actions) {
            FlowUiUtils.addClickableTextView(
                buttonsContainer,
                orientation,
                action,
                helpCentreAnalytics,
                actionListener
            )
            UiUtils.addDividerNoMargin(buttonsContainer)
        }
    }

    fun addDivider() {
        UiUtils.addDivider(buttonsContainer)
    }
}
