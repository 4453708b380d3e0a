/*
 * Payload-free singleton UiEvent, separate from the navigation event that carries reviews data.
 */
package com.renvalio.menu.ui.event

object GoToReviewsEvent : UiEvent()
