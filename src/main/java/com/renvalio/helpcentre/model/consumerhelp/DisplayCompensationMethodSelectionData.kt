package com.renvalio.helpcentre.model.consumerhelp

/**
 * Display data model associated with a [ResponseType.COMPENSATION_METHOD_SELECTION] step
 *
 * @param iconType An optional [IconType] describing what the icon that will be displayed in the UI.
 * @param refundAmount An optional formatted string representing the refund amount.
 **/
data class DisplayCompensationMethodSelectionData(
    val iconType: IconType?,
    override val header: String,
    override val title: String,
    val body: List<String>,
    val actions: List<Action>,
    val refundAmountHeader: String?,
    val refundAmount: String?,
    override val closeButton: Action?,
    override val event: Event?,
    override val experimentEvents: List<ExperimentV2>
) : DisplayData()
