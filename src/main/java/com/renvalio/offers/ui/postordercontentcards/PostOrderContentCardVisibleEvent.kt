/*
 * Event naming the card that became visible and the screen it appeared on.
 */
package com.renvalio.offers.ui.postordercontentcards

import com.renvalio.offers.data.PostOrderContentCard

data class PostOrderContentCardVisibleEvent(val postOrderContentCard: PostOrderContentCard,
                                               val screenName: String): UiEvent()
