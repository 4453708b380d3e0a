/*
 * The sealed base type of the event classes in this package, so a when over it can list every
 * subclass.
 */
package com.renvalio.serp.screen.ui.event

sealed class UiEvent
