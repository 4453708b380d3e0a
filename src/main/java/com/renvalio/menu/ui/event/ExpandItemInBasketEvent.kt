/*
 * Event subclassing UiEvent that carries the id of one basket product to expand.
 */
package com.renvalio.menu.ui.event

internal data class ExpandItemInBasketEvent(val basketProductId: String) : UiEvent()
