/*
 * Builds action buttons for flow screens. The invoke factory returns a private implementation that
 * finds two LinearLayouts in the given view and fills them through FlowUiUtils: primary actions go
 * to the main container, secondary ones to the secondary container. OPTION_EXTRA actions become
 * clickable text views rather than buttons and never get a divider. reset clears both containers,
 * so classes that delegate to this interface must still call it.
 */
package com.renvalio.helpcentre.ui.order.chapi

import android.view.View
import android.widget.LinearLayout
import androidx.annotation.CallSuper
import com.renvalio.helpcentre.R
import com.renvalio.helpcentre.analytics.HelpCentreAnalytics
import com.renvalio.helpcentre.model.consumerhelp.Action
import com.renvalio.helpcentre.model.consumerhelp.ButtonType
import com.renvalio.helpcentre.util.FlowUiUtils
import com.renvalio.helpcentre.util.UiUtils

internal interface FlowActionView {
    fun addActionButton(
        action: Action,
        orientation: Int,
        divider: Boolean = false,
        block: (Action) -> Boolean = { true }
    )

    fun addActionButtons(
        actions: List<Action>,
        orientation: Int,
        divider: Boolean = false,
        block: (Action) -> Boolean = { true }
    )

    fun addSecondaryActionButton(action: Action, orientation: Int, divider: Boolean = false)

    fun clearButtons()

    @CallSuper
    fun reset() {
        clearButtons()
    }

    companion object {
        /**
         * Lets callers write FlowActionView(view, analytics, listener) like a constructor while
         * the implementation stays private, which is what allows delegation with by.
         */
        operator fun invoke(
            view: View,
            helpCentreAnalytics: HelpCentreAnalytics,
            actionListener: ActionListener
        ): FlowActionView =
            FlowActionViewImpl(view, helpCentreAnalytics, actionListener)

        private class FlowActionViewImpl(
            view: View,
            private val analytics: HelpCentreAnalytics,
            private val listener: ActionListener
        ) : FlowActionView {

            // Both lookups run once at construction; if the view lacks either id, assigning the
            // null result to these non-null properties throws.
            private val buttonsContainer: LinearLayout = view.findViewById(R.id.ll_buttons_container)
            private val secondaryButtonsContainer: LinearLayout = view.findViewById(R.id.ll_secondary_buttons_container)

            override fun addActionButton(
                action: Action,
                orientation: Int,
                divider: Boolean,
                block: (Action) -> Boolean
            ) {
                // Orientation applies to the whole container, so the latest call decides the
                // layout of every child already in it.
                buttonsContainer.orientation = orientation
                if (action.buttonType == ButtonType.OPTION_EXTRA) {
                    FlowUiUtils.addClickableTextView(buttonsContainer, orientation, action, analytics, listener)
                } else {
                    // The lambda closes over this action, so block is called with it and its
                    // Boolean result is handed back to FlowUiUtils.
                    FlowUiUtils.addActionButton(buttonsContainer, orientation, action, analytics, listener) {
                        block(action)
                    }
                    // Each regular button gets its own trailing divider, including the last one.
                    if (divider) {
                        UiUtils.addDivider(buttonsContainer)
                    }
                }
            }

            override fun addActionButtons(
                actions: List<Action>,
                orientation: Int,
                divider: Boolean,
                block: (Action) -> Boolean
            ) {
                // Set here too so the orientation is applied even when actions is empty.
                buttonsContainer.orientation = orientation
                for (action in actions) {
                    addActionButton(action, orientation, divider, block)
                }
            }

            override fun addSecondaryActionButton(action: Action, orientation: Int, divider: Boolean) {
                secondaryButtonsContainer.orientation = orientation
                if (action.buttonType == ButtonType.OPTION_EXTRA) {
                    FlowUiUtils.addClickableTextView(secondaryButtonsContainer, orientation, action, analytics, listener)
                } else {
                    // No block callback is passed for secondary buttons.
                    FlowUiUtils.addActionButton(secondaryButtonsContainer, orientation, action, analytics, listener)
                    if (divider) {
                        UiUtils.addDivider(secondaryButtonsContainer)
                    }
                }
            }

            // Removes every child, including rows and dividers that FlowBadItemView adds to the
            // same ll_buttons_container.
            override fun clearButtons() {
                buttonsContainer.removeAllViews()
                secondaryButtonsContainer.removeAllViews()
            }
        }
    }
}
