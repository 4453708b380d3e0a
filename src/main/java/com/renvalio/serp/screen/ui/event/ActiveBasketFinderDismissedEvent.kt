/*
 * Payload-free singleton UiEvent; comparing against it is plain reference equality.
 */
package com.renvalio.serp.screen.ui.event

internal object ActiveBasketFinderDismissedEvent : UiEvent()
