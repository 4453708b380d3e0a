/*
 * Payload-free singleton NavigationEvent; one instance serves every send of this kind.
 */
package com.renvalio.serp.screen.ui.event

internal object GoToSearchScreenEvent : NavigationEvent()
