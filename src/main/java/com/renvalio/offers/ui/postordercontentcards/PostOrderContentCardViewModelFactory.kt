/*
 * Creates a PostOrderContentCardViewModel from injected dependencies. modelClass is ignored and
 * the result is cast unchecked to T, so each create call builds a fresh instance.
 */
package com.renvalio.offers.ui.postordercontentcards

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.renvalio.offers.analytics.CardAnalytics

import javax.inject.Inject

class PostOrderContentCardViewModelFactory @Inject constructor(
    private val postOrderContentUseCase: PostOrderContentUseCase,
    private val analytics: CardAnalytics
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return PostOrderContentCardViewModel(
            postOrderContentUseCase, analytics
        ) as T
    }
}
