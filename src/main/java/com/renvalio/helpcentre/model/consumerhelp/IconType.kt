/*
 * Maps icon keys in JSON to drawable resources: Gson picks a constant by its @SerializedName
 * string, and value holds that same string for use outside Gson.
 */
package com.renvalio.helpcentre.model.consumerhelp

import androidx.annotation.DrawableRes
import com.google.gson.annotations.SerializedName
import com.renvalio.helpcentre.R

@Suppress("unused")
enum class IconType constructor(val value: String, @DrawableRes val drawableId: Int) {
    @SerializedName("action-complete")
    ACTION_COMPLETE("action-complete", R.drawable.ic_tick_red),

    @SerializedName("action-success")
    ACTION_SUCCESS("action-success", R.drawable.ic_status_success),

    @SerializedName("action-help-coming")
    BARRY_SUPERMAN("action-help-coming", R.drawable.iconography_bag_super),

    /**
     * FLOW_BAD_ITEMS and FLOW_MISSING_ITEMS share one drawable, so drawableId alone cannot tell
     * them apart; compare the constant or value instead.
     */
    @SerializedName("flow-baditems")
    FLOW_BAD_ITEMS("flow-baditems", R.drawable.ic_basket_empty_red),

    @SerializedName("flow-cancellation")
    FLOW_CANCELLATION("flow-cancellation", R.drawable.ic_order_cancelled),

    @SerializedName("flow-lateorder")
    FLOW_LATE_ORDER("flow-lateorder", R.drawable.ic_alarm_clock_big),

    @SerializedName("flow-missingitems")
    FLOW_MISSING_ITEMS("flow-missingitems", R.drawable.ic_basket_empty_red)
}
