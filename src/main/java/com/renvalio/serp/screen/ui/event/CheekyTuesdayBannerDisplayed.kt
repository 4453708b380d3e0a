/*
 * Singleton UiEvent with no data; one instance stands for every display.
 */
package com.renvalio.serp.screen.ui.event

internal object CheekyTuesdayBannerDisplayed : UiEvent()
