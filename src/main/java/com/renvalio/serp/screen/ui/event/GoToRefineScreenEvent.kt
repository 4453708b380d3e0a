/*
 * Payload-free singleton UiEvent; two sends of it cannot be told apart.
 */
package com.renvalio.serp.screen.ui.event

internal object GoToRefineScreenEvent : UiEvent()
