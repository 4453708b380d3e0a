/*
 * UI event recording a click on a post-order card and its screen.
 */
package com.renvalio.offers.ui.postordercontentcards

import com.renvalio.offers.data.PostOrderContentCard

data class PostOrderContentCardClickedEvent(val postOrderContentCard: PostOrderContentCard, val screenName: String) : UiEvent()
