/*
 * Internal singleton NavigationEvent with no payload, visible only inside its module.
 */
package com.renvalio.menu.ui.event

internal object GoToHomeScreenEvent : NavigationEvent()
