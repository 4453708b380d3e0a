/*
 * Counts a variation as satisfied when it is selected or not displayable.
 */
package com.renvalio.menu.model

internal fun DisplayItemSelectorVariation.isSelectedOrHidden() = isSelected || !this.isDisplayable
/**
 * Renames the property getter so its JVM name does not clash with the function of the same name.
 */
@get:JvmName("selectedOrHiddenProperty")
internal val DisplayItemSelectorVariation.isSelectedOrHidden get() = isSelectedOrHidden()
