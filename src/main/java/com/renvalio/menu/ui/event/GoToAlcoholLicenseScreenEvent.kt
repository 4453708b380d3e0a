/*
 * Singleton NavigationEvent holding no data; one shared instance serves every emission.
 */
package com.renvalio.menu.ui.event

object GoToAlcoholLicenseScreenEvent : NavigationEvent()
