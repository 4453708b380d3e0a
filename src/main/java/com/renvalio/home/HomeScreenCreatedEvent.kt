/*
 * A UiEvent for home screen creation, carrying a single freshRun flag.
 */
package com.renvalio.home

data class HomeScreenCreatedEvent(val freshRun: Boolean) : UiEvent()
