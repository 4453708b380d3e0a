package com.renvalio.helpcentre.model.consumerhelp

import java.io.Serializable

/**
 * The items ticked in an item-selection step; empty when none is ticked.
 */
data class CheckedItemList(val items: List<CheckedItem> = emptyList()) : Serializable
