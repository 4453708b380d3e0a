package com.renvalio.helpcentre.model.consumerhelp

/**
 * Display data model associated with a [ResponseType.BAD_ITEM_ISSUE_SELECTION] step
 *
 * @param iconType An optional [IconType] describing what the icon that will be displayed in the UI.
 * @param leaveReviewAction An optional [Action] to present to the consumer for them to go review their order in their
 * order history and/or submit a general review to a restaurant.
 * @param callRestaurantAction An optional [Action] to present to the consumer for them to call the restaurant.
 * @param foodSafetyAction An optional [Action] to present to the consumer for them help page that includes food safety
 * support
 */
data class DisplayBadItemIssueSelectionData(
    val iconType: IconType?,
    override val header: String,
    override val title: String,
    val body: List<String>,
    val issueOptionActions: List<Action>,
    val leaveReviewAction: Action?,
    val callRestaurantAction: Action?,
    val foodSafetyAction: Action?,
    val actions: List<Action>,
    override val closeButton: Action?,
    override val event: Event?,
    override val experimentEvents: List<ExperimentV2>
) : DisplayData()
