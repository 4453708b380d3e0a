/*
 * Sealed root for UI events, so when expressions over its subtypes can be exhaustive.
 */
package com.renvalio.menu.ui.event

sealed class UiEvent
