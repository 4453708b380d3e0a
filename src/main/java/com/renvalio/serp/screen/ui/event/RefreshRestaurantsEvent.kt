/*
 * Singleton UiEvent with no fields; every refresh request is this one instance.
 */
package com.renvalio.serp.screen.ui.event

internal object RefreshRestaurantsEvent : UiEvent()
