package com.renvalio.helpcentre.model.consumerhelp

import java.io.Serializable

/**
 * An item the user ticked in an item-selection step, with the text they added to it.
 */
data class CheckedItem(val id: String, val additionalContext: String?) : Serializable
