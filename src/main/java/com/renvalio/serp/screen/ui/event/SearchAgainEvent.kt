/*
 * A UI event with no data; as an object, one instance serves every use.
 */
package com.renvalio.serp.screen.ui.event

object SearchAgainEvent : UiEvent()
