/*
 * Singleton UiEvent carrying no fields; one instance serves every banner click.
 */
package com.renvalio.serp.screen.ui.event

internal object CheekyTuesdayBannerClicked : UiEvent()
