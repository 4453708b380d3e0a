package com.renvalio.menu.ui.event

import com.renvalio.menu.domain.model.BasketChanges

/**
 * Update Basket event
 * @param basketChanges Changes in basket
 * @property id Id of command
 * @property name Name of command
 * @property isComplex Is command Complex or Simple
 * @property isDeal Is command Deal or not
 */
data class UpdateBasketEvent(
    val basketChanges: BasketChanges,
    val id: String,
    val name: String,
    val isComplex: Boolean,
    val isDeal: Boolean
) : BasketActionEvent()
