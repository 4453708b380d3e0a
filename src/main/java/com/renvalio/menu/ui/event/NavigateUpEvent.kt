/*
 * A UiEvent singleton with no payload, shared by every sender.
 */
package com.renvalio.menu.ui.event

object NavigateUpEvent : UiEvent()
