/*
 * Holds the content for a screen that asks for a satisfaction rating, as an immutable DisplayData
 * subtype with an optional footer banner.
 */
package com.renvalio.helpcentre.model.consumerhelp

/**
 * Unlike DisplayTextAndActionsData, it also overrides quitFlowAction, which may be null.
 */
data class DisplayRequestCsatData(
        val iconType: IconType?,
        override val header: String,
        override val title: String,
        val body: List<String>,
        val actions: List<Action>,
        val footerBanner: Banner?,
        override val closeButton: Action?,
        override val event: Event?,
        override val experimentEvents: List<ExperimentV2>,
        override val quitFlowAction: Action?
) : DisplayData()
