/*
 * Argument-free singleton UiEvent; every use is the same instance.
 */
package com.renvalio.menu.ui.event

object SwitchToCollectionEvent : UiEvent()
