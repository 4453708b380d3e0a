/*
 * Exposes at most one post-order content card as LiveData and turns card UI events into analytics
 * calls. The card comes from the use case the first time the LiveData is observed. Visible and
 * clicked events are forwarded to CardAnalytics with their screen name.
 */
package com.renvalio.offers.ui.postordercontentcards

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.renvalio.logging.logDebug
import com.renvalio.offers.analytics.CardAnalytics
import com.renvalio.offers.data.PostOrderContentCard
import com.renvalio.utilities.result.Result

import javax.inject.Inject

class PostOrderContentCardViewModel @Inject constructor(
    private val postOrderContentUseCase: PostOrderContentUseCase,
    private val cardAnalytics: CardAnalytics
): ViewModel(), () -> String {

    private val tagProvider = { "PostOrderContentCardViewModel" }

    /**
     * The liveData block starts when an observer becomes active. On Error it only logs, so
     * observers receive no value at all.
     */
    val postOrderContentCardData: LiveData<PostOrderContentCard> = liveData {
        when (val result = postOrderContentUseCase.invoke()) {
            is Result.Success -> {
                emit(result.value)
            }

            is Result.Error -> {
                logDebug { "No Post Order Content Cards found" }
            }
        }
    }

    private fun notifyCardSelected(postOrderContentCard: PostOrderContentCard, screenName: String) {
        cardAnalytics.cardSelected(postOrderContentCard, screenName)
    }

    private fun notifyCardViewed(postOrderContentCard: PostOrderContentCard, screenName: String) {
        cardAnalytics.cardViewed(postOrderContentCard, screenName)
    }

    /**
     * Any other UiEvent subtype is ignored.
     */
    fun dispatchUiEvent(uiEvent: UiEvent) {
        if (uiEvent is PostOrderContentCardVisibleEvent) {
            notifyCardViewed(uiEvent.postOrderContentCard, uiEvent.screenName)
        } else if (uiEvent is PostOrderContentCardClickedEvent) {
            notifyCardSelected(uiEvent.postOrderContentCard, uiEvent.screenName)
        }
    }

    /**
     * Invoking the view model as a function returns its fixed tag string.
     */
    override fun invoke() = tagProvider()
}
