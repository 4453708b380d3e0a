/*
 * Sealed base for navigation events; subclasses must sit in this package and module.
 */
package com.renvalio.serp.screen.ui.event

sealed class NavigationEvent
