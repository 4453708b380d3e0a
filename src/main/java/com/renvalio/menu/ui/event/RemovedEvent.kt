/*
 * Stateless singleton ItemSelectorUiEvent with no payload, so all uses are one shared object.
 */
package com.renvalio.menu.ui.event

object RemovedEvent : ItemSelectorUiEvent()
