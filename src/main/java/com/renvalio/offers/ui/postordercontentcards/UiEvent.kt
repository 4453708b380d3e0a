package com.renvalio.offers.ui.postordercontentcards

/**
 * What the post-order content card tells its view model.
 */
sealed class UiEvent
