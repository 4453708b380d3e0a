/*
 * Sealed base for item selector events, so a when over it can be exhaustive.
 */
package com.renvalio.menu.ui.event

sealed class ItemSelectorUiEvent
