/*
 * Checks whether a modifier group meets its minimum number of choices.
 */
package com.renvalio.menu.model

/**
 * A minimum of zero always qualifies; with minChoices 2, quantities 1 and 1 qualify.
 */
internal fun DisplayItemSelectorModifierGroup.isQualified() =
    if (minChoices != 0) modifiers.sumOf { it.quantity } >= minChoices else true
