/*
 * Stateless singleton UiEvent; the one shared instance carries no data.
 */
package com.renvalio.serp.screen.ui.event

internal object ActivateDishSearch : UiEvent()
