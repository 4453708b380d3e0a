/*
 * Data-free singleton UiEvent; handlers receive no arguments with it.
 */
package com.renvalio.serp.screen.ui.event

internal object RequestSetupForBasketFinderButtonEvent : UiEvent()
