/*
 * Data-free singleton UiEvent; like ActivateDishSearch it holds no state at all.
 */
package com.renvalio.serp.screen.ui.event

internal object DeactivateDishSearch : UiEvent()
