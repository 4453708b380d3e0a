/*
 * Holds item-selection screen content as a DisplayData subtype, adding body lines, items and
 * actions to the inherited header, title, close-button and event fields.
 */
package com.renvalio.helpcentre.model.consumerhelp

/**
 * Only placeholderTextReplacement has a default, an empty map, so callers may omit it.
 */
data class DisplayItemSelectionData(
    val iconType: IconType?,
    override val header: String,
    override val title: String,
    val body: List<String>,
    val items: List<Item>,
    val actions: List<Action>,
    override val closeButton: Action?,
    override val event: Event?,
    override val experimentEvents: List<ExperimentV2>,
    val placeholderTextReplacement: Map<String,String> = emptyMap()
) : DisplayData()
