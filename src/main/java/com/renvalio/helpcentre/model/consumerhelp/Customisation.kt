/*
 * Holds a help session's settings parsed by Gson: config, personalisation, data layer, experiment
 * events, top-level actions and an optional immediate flow response. The config and the action
 * list can be replaced through the update methods, so the config and topLevelActions getters
 * return the latest values. The other fields keep their parsed values.
 */
package com.renvalio.helpcentre.model.consumerhelp

import com.google.gson.annotations.SerializedName

data class Customisation(
    @SerializedName(value = "helpSessionId")
    val helpSessionId: String,
    @SerializedName("config")
    private var _config: Config,
    @SerializedName("personalisation")
    val personalisation: Personalisation,
    @SerializedName("dataLayer")
    val dataLayer: Map<String, Any>,
    @SerializedName(value = "experimentEvents")
    private val _experimentEvents: List<ExperimentV2>?,
    @SerializedName(value = "topLevelActions")
    private var _topLevelActions: List<Action>,
    @SerializedName(value = "immediateAction")
    val immediateAction: ConsumeHelpApiFlowResponse?,
) {
    val config: Config
        get() = _config

    val topLevelActions: List<Action>
        get() = _topLevelActions

    /**
     * An absent key yields an empty list.
     */
    val experimentEvents: List<ExperimentV2>
        get() = _experimentEvents ?: emptyList()

    /**
     * Returns the first matching action, or null if none matches; later duplicates are ignored.
     */
    fun getActionType(actionType: ActionType) = topLevelActions.firstOrNull { it.type == actionType }
    fun isActionTypeAvailable(actionType: ActionType) = topLevelActions.any { it.type == actionType }

    fun updateConfig(config: Config) {
        this._config = config
    }
    fun updateTopLevelActions(actions: List<Action>) {
        this._topLevelActions = actions
    }

    companion object {
        const val HELPCENTRE = "HelpCentre"
        const val ORDER_DETAILS = "OrderDetails"
    }
}
