/*
 * Turns a server step response into the display model for its response type, so the UI gets one
 * typed object per step. The single entry point reads the step's type to pick a model and copies
 * fields from the step's data into that model's constructor by position.
 */
package com.renvalio.helpcentre.model.consumerhelp

/**
 * Utility mapper that pulls the fields out of the [StepResponse] and into the associated display data class models.
 *
 * A missing body is mapped to an empty list; other fields are passed through as they are.
 *
 */
object DisplayDataMapper {

    fun toDisplayData(step: StepResponse): DisplayData {
        with(step.data) {
            // Throws if the step has no type. The when has no else branch, so each new
            // ResponseType value needs its own branch here before this compiles.
            return when (step.type!!) {
                ResponseType.TEXT_AND_ACTIONS -> {
                    DisplayTextAndActionsData(
                        iconType, header, title, body ?: emptyList(),
                        actions, footerBanner, closeButton, event, experimentEvents
                    )
                }
                // Arguments are positional, so their order must match each constructor's parameter
                // order.
                ResponseType.ORDER_STATUS_CHECK -> DisplayOrderStatusCheckData(
                    iconType, header, title, body ?: emptyList(),
                    dueDateHeader, dueDate, dueDateRange, actions, closeButton, event, experimentEvents
                )
                ResponseType.LATE_ORDER_UPDATE_RECEIVED -> DisplayLateOrderUpdateData(
                    iconType, header, title, dueDate, newDueDate, newDueDateRange,
                    message, messageHeader, body ?: emptyList(), actions,
                    footerBanner, closeButton, event, experimentEvents
                )
                // The placeholder replacements are copied into a new mutable map.
                ResponseType.ITEM_SELECTION -> DisplayItemSelectionData(
                    iconType, header, title, body ?: emptyList(),
                    items, actions, closeButton, event, experimentEvents, placeholderTextReplacement.toMutableMap()
                )

                // Only this branch passes quitFlowAction.
                ResponseType.REQUEST_CSAT -> DisplayRequestCsatData(
                    iconType, header, title, body ?: emptyList(),
                    actions, footerBanner, closeButton, event, experimentEvents, quitFlowAction
                )
                // The issue options come before the three optional actions, matching the
                // constructor order shown.
                ResponseType.BAD_ITEM_ISSUE_SELECTION -> DisplayBadItemIssueSelectionData(
                    iconType, header, title, body ?: emptyList(),
                    issueOptionActions, leaveReviewAction, callRestaurantAction, foodSafetyAction,
                    actions,
                    closeButton, event, experimentEvents
                )

                ResponseType.COMPENSATION_METHOD_SELECTION -> DisplayCompensationMethodSelectionData(
                    iconType, header, title, body ?: emptyList(),
                    actions, refundAmountHeader, refundAmount, closeButton, event, experimentEvents
                )
            }
        }
    }
}
