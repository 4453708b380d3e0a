/*
 * Stateless singleton UiEvent with no payload, shared by every dispatch.
 */
package com.renvalio.menu.ui.event

object CategoryFooterSelectedEvent : UiEvent()
