/*
 * Stateless singleton ItemSelectorUiEvent, so every dispatch is the same instance.
 */
package com.renvalio.menu.ui.event

object BasketEvent : ItemSelectorUiEvent()
