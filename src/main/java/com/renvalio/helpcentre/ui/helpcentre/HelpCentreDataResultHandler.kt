/*
 * Turns each help centre UI state into calls on a HelpCentreView, picking the layout by the
 * experiment variant. observe is the only entry point. A loading state shows the spinner. A
 * success state resets the view and then fills the modals, order details, self-service actions,
 * FAQ area and contact buttons in turn, before showing the content. The variant is read from the
 * feature on every check.
 */
package com.renvalio.helpcentre.ui.helpcentre

import android.content.res.Resources
import com.renvalio.experiment.fullstack.HelpGuidingAutomationTopFeature
import com.renvalio.helpcentre.R
import com.renvalio.helpcentre.model.articles.Section
import com.renvalio.helpcentre.model.consumerhelp.Action
import com.renvalio.helpcentre.model.consumerhelp.ActionType
import com.renvalio.helpcentre.model.consumerhelp.ButtonEvent
import com.renvalio.helpcentre.model.consumerhelp.ButtonType
import com.renvalio.helpcentre.ui.helpcentre.legacy.HelpCentreUiState
import com.renvalio.helpcentre.ui.helpcentre.util.ContactUiUtil
import com.renvalio.ordersapi.model.Order
import com.renvalio.ordersapi.paging.OrderCause
import com.renvalio.utilities.result.Result
import com.renvalio.utilities.result.isSuccess
import java.util.EnumMap

/**
 * The order action with this id is moved into the FAQ area, and every other order action goes to
 * the self-service block.
 */
const val ID_LEAVE_REVIEW = "LeaveReview"

class HelpCentreDataResultHandler(
    val view: HelpCentreView,
    val resources: Resources,
    val feature: HelpGuidingAutomationTopFeature
) {


    /**
     * Not cached, so every isVariantA or isVariantB check sees the feature's current variant.
     */
    val variant: HelpGuidingAutomationTopFeature.Variant
        get() = feature.variant

    private fun updateContactActions(actions: List<Action>) {
        // In variant B the contact buttons are hidden even when the customisation offers contact
        // actions.
        if (isVariantB()) {
            view.hideContactButtons()
        } else {
            if (actions.isEmpty()) {
                view.hideContactButtons()
            } else {
                // Collects one flag per mapped action type, used for the button text. For example,
                // actions of type CHATBOT, CALL and FAQ give the set BOT and TELEPHONY. FAQ has no
                // entry in actionFlags, so it adds no flag but is still passed on as an action.
                val optionSet = HashSet<ContactUiUtil.Flag>()
                for (action in actions) {
                    if (actionFlags.containsKey(action.type)) {
                        optionSet.add(actionFlags.getValue(action.type))
                    }
                }

                view.addContactActions(actions)
                view.setContactButtonText(actions, optionSet)
            }
        }
    }

    private fun updateOrderInformation(orderResult: Result<OrderCause, Order>) {
        // A failed order load only hides the order block, and the rest of the screen still
        // renders.
        when (orderResult) {
            is Result.Error -> {
                val error = orderResult.value
                view.hideOrderInformation()
            }
            is Result.Success -> {
                val order: Order = orderResult.value
                view.bindOrderInformation(order)
            }
        }
    }

    private fun updateFaqSection(leaveReviewAction: Action?, sectionList: List<Section>) {
        // The section is hidden whenever there is neither a leave-review action nor any section,
        // in every variant. The early return also keeps variant B's extra FAQ button from
        // appearing.
        if ((isVariantA() && (leaveReviewAction == null && sectionList.isEmpty())) ||
            (leaveReviewAction == null && sectionList.isEmpty())
        ) {
            view.hideFaqSections()
            return
        } else if (leaveReviewAction != null) {
            view.bindFaqAction(leaveReviewAction)
        }

        // Article sections are bound only in variant A, which also refreshes the toolbar menu. In
        // other variants a non-empty section list is not displayed.
        if (isVariantA() && sectionList.isNotEmpty()) {
            view.bindFaqSections(sectionList)
            view.refreshToolbarMenu()
        }

        if (isVariantB()) {
            // Variant B adds a fixed secondary FAQ button with empty value and action, tracked by
            // its own engagement click event.
            view.bindFaqAction(
                Action(
                    ActionType.FAQ.name,
                    resources.getString(R.string.label_help_with_something_else),
                    type = ActionType.FAQ,
                    buttonType = ButtonType.SECONDARY,
                    value = "",
                    action = "",
                    buttonEvent = ButtonEvent(
                        "engagement",
                        "click_help_with_something_else",
                        null,
                        null
                    )
                )
            )
        }
    }

    private fun updateSelfServiceBlock(
        hasOrder: Boolean,
        callRestaurantAction: Action?,
        actions: List<Action>?
    ) {
        val availableActions = ArrayList<Action>()

        // The call-restaurant action goes first in the list, and only when the order loaded.
        // Otherwise the separate delegate is shown, even when such an action exists.
        if (hasOrder && (callRestaurantAction != null)) {
            availableActions.add(callRestaurantAction)

            view.hideCallRestaurantDelegate()
        } else {
            view.showCallRestaurantDelegate()
        }

        // Null when the personalisation has no order actions at all.
        if (actions != null) {
            availableActions.addAll(actions)
        }

        // The block is hidden only when there is neither a call action that can be offered nor any
        // order actions. With no order and no order actions, the delegate shows while the block
        // hides.
        if (availableActions.isEmpty()) {
            view.hideSelfServiceBlock()
        } else {
            view.addSelfServeActions(availableActions)
        }
    }

    private fun isVariantA(): Boolean {
        return variant == HelpGuidingAutomationTopFeature.Variant.VARIANT_A
    }

    private fun isVariantB(): Boolean {
        return variant == HelpGuidingAutomationTopFeature.Variant.VARIANT_B
    }

    /**
     * Any state other than Loading or Success causes no view call here. reset runs before binding
     * so that elements hidden by an earlier state can come back, and showContent comes last so the
     * content appears already filled.
     */
    fun observe(uiState: HelpCentreUiState) {
        if (uiState is HelpCentreUiState.Loading) {
            view.showLoading()
        } else if (uiState is HelpCentreUiState.Success) {
            view.reset()

            // find keeps the first action with the leave-review id, while filterNot drops every
            // action with that id. Both results are null when orderActions is null.
            val action = uiState.customisation.personalisation.orderActions?.find { it.id == ID_LEAVE_REVIEW }
            val searchAction = uiState.customisation.personalisation.orderActions
                ?.filterNot { it.id == ID_LEAVE_REVIEW }
            view.setModals(uiState.customisation.personalisation.modals)
            updateOrderInformation(uiState.order)
            updateSelfServiceBlock(
                uiState.order.isSuccess(),
                uiState.customisation.personalisation.callRestaurantAction,
                searchAction
            )
            updateFaqSection(action, uiState.sectionList)
            updateContactActions(uiState.customisation.topLevelActions)

            view.showContent()
        }
    }

    companion object {
        /**
         * Maps only the four contact action types to flags, and any other type gets no flag.
         */
        private val actionFlags = EnumMap<ActionType, ContactUiUtil.Flag>(ActionType::class.java).apply {
            put(ActionType.CHATBOT, ContactUiUtil.Flag.BOT)
            put(ActionType.LIVECHAT, ContactUiUtil.Flag.LIVECHAT)
            put(ActionType.MAIL, ContactUiUtil.Flag.EMAIL)
            put(ActionType.CALL, ContactUiUtil.Flag.TELEPHONY)
        }
    }
}
