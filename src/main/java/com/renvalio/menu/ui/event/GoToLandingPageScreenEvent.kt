/*
 * Internal singleton NavigationEvent without data, usable only within its own module.
 */
package com.renvalio.menu.ui.event

internal object GoToLandingPageScreenEvent : NavigationEvent()
