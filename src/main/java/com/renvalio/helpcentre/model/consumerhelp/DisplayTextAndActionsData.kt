/*
 * Holds a general screen of text lines and actions with an optional footer banner, as an immutable
 * DisplayData subtype.
 */
package com.renvalio.helpcentre.model.consumerhelp

/**
 * Header, title and experimentEvents are required, while icon, banner, close button and event may
 * be null.
 */
data class DisplayTextAndActionsData(
        val iconType: IconType?,
        override val header: String,
        override val title: String,
        val body: List<String>,
        val actions: List<Action>,
        val footerBanner: Banner?,
        override val closeButton: Action?,
        override val event: Event?,
        override val experimentEvents: List<ExperimentV2>
) : DisplayData()
