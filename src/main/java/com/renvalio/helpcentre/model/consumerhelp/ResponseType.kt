package com.renvalio.helpcentre.model.consumerhelp

import androidx.annotation.IdRes
import com.google.gson.annotations.SerializedName
import com.renvalio.helpcentre.R

/**
 * The template of a guided-flow step. Each has its own child view in the flow layout
 * ([stubIdRes]); an unknown type string deserialises to null.
 */
enum class ResponseType(@IdRes val stubIdRes: Int) {
    @SerializedName("TextAndActions")
    TEXT_AND_ACTIONS(R.id.flow_step_text_and_actions),

    @SerializedName("OrderStatusCheck")
    ORDER_STATUS_CHECK(R.id.flow_step_order_status_check),

    @SerializedName("LateOrderUpdateReceived")
    LATE_ORDER_UPDATE_RECEIVED(R.id.flow_step_late_order_update_received),

    @SerializedName("ItemSelection")
    ITEM_SELECTION(R.id.flow_step_item_selection),

    @SerializedName("RequestCsat")
    REQUEST_CSAT(R.id.flow_step_request_csat),

    @SerializedName("BadItemIssueSelection")
    BAD_ITEM_ISSUE_SELECTION(R.id.flow_step_bad_item_issue_selection),

    @SerializedName("CompensationMethodSelection")
    COMPENSATION_METHOD_SELECTION(R.id.flow_step_compensation_method_selection)
}
