/*
 * Singleton navigation event that requests the offline screen and has no payload.
 */
package com.renvalio.menu.ui.event

object GoToOfflineScreenEvent : NavigationEvent()
