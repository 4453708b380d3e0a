/*
 * Sealed root of the UI events, so a when over UiEvent can be exhaustive without an else.
 */
package com.renvalio.activebasketfinder.ui.event

sealed class UiEvent
