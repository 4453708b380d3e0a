/*
 * Stateless singleton UiEvent; every send reuses this one shared instance.
 */
package com.renvalio.serp.screen.ui.event

internal object GoBackToHomeScreen : UiEvent()
