/*
 * Sealed base for navigation events, so a when over its subclasses can be exhaustive.
 */
package com.renvalio.menu.ui.event

sealed class NavigationEvent
