package com.renvalio.helpcentre.ui.order.chapi

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.renvalio.helpcentre.R
import com.renvalio.helpcentre.analytics.HelpCentreAnalytics
import com.renvalio.helpcentre.model.consumerhelp.Action
import com.renvalio.helpcentre.model.consumerhelp.IconType
import com.renvalio.helpcentre.util.FlowUiUtils

/**
 * Shared header part of a flow card: icon, title and the quit action, looked up from the given
 * view.
 */
internal interface FlowCoreView {

    /**
     * Hide the quit action.
     */
    fun hideQuitFlowAction()

    /**
     * Hide the title.
     */
    fun hideTitle()

    /**
     * Sets the title of the flow.
     */
    fun setTitle(title: String)

    /**
     * Method for showing the icon for a given [IconType]. Icon can be any icon that is supported by [IconType].
     *
     * @param iconType The type of icon to show.
     */
    fun showIcon(iconType: IconType?)

    /**
     * Shows the quit button that can be used to quit the entire CHAPI flow.
     */
    fun showQuitFlowAction(quitAction: Action)

    /**
     * Reset the ui card in its original form
     */
    fun reset() {
        // Returns the header to its empty state, with quit action, icon and title all hidden.
        hideQuitFlowAction()
        showIcon(null)
        hideTitle()
    }

    companion object {

        /**
         * Helper function to create a new [FlowCoreView].
         */
        operator fun invoke(
            view: View,
            helpCentreAnalytics: HelpCentreAnalytics,
            actionListener: ActionListener
        ) = object : FlowCoreView {
            private val iconView = view.findViewById<ImageView>(R.id.icon_frame)
            private val titleView = view.findViewById<TextView>(R.id.title)
            private val secondaryButtonsContainer =
                view.findViewById<LinearLayout>(R.id.ll_secondary_buttons_container)
            private val dividerView = view.findViewById<View>(R.id.divider_secondary_button)

            // Must stay below the property initialisers: they run in order, and reset() here uses
            // those views.
            init {
                reset()
            }

            override fun hideQuitFlowAction() {
                // Only hides the container. Buttons added by showQuitFlowAction stay in it.
                secondaryButtonsContainer.visibility = View.GONE
                dividerView.visibility = View.GONE
            }

            override fun hideTitle() {
                // Clears the text as well as hiding it, so a stale title is never kept behind a
                // GONE view.
                titleView.text = ""
                titleView.visibility = View.GONE
            }

            override fun setTitle(title: String) {
                titleView.text = title
                titleView.visibility = View.VISIBLE
            }

            override fun showIcon(iconType: IconType?) {
                // A null icon type hides the icon, which is how reset() clears it.
                if (iconType == null) {
                    iconView.visibility = View.GONE
                    return
                }

                iconView.visibility = View.VISIBLE
                iconView.setImageResource(iconType.drawableId)
            }

            override fun showQuitFlowAction(quitAction: Action) {
                FlowUiUtils.addActionButton(
                    parent = secondaryButtonsContainer,
                    orientation = LinearLayout.VERTICAL,
                    action = quitAction,
                    analytics = helpCentreAnalytics,
                    listener = actionListener
                )
                // The divider is shown and hidden together with the quit button container.
                secondaryButtonsContainer.visibility = View.VISIBLE
                dividerView.visibility = View.VISIBLE
            }
        }
    }
}
