/*
 * Singleton NavigationEvent with no payload, so every reference is the same object.
 */
package com.renvalio.menu.ui.event

object GoToAgeVerificationScreenEvent : NavigationEvent()
