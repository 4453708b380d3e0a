/*
 * Checks whether a deal group's variation quantities satisfy its choice count.
 */
package com.renvalio.menu.model

internal fun DisplayItemSelectorDealGroup.isVariationQualified(): Boolean {
    // With 3 choices, quantities 1 and 2 qualify, but 1 and 1 do not.
    return if (numberOfChoices > 1) {
        variations.sumOf { it.quantity } == numberOfChoices
    } else {
        variations.any { it.quantity > 0 }
    }
}
