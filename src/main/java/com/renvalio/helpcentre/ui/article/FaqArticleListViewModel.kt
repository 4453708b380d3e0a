/*
 * Loads the FAQ article list from the repository in viewModelScope and exposes it as a StateFlow
 * that starts at Loading and then moves to Error for an empty list or Success otherwise.
 */
package com.renvalio.helpcentre.ui.article

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renvalio.helpcentre.repository.article.ArticleRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class FaqArticleListViewModel @Inject constructor(
    private val articleRepository: ArticleRepository,
) : ViewModel(), () -> String by { "FaqArticleListViewModel" } {
    private val mutableUiState = MutableStateFlow<FaqArticleListUiState>(FaqArticleListUiState.Loading)
    val uiState: StateFlow<FaqArticleListUiState> = mutableUiState

    var searchData = ""

    fun hasArticles(): Boolean {
        return articleRepository.hasArticles()
    }

    // Each call launches a separate coroutine, and an empty list is reported as Error rather than
    // as an empty Success.
    fun loadArticles() {
        viewModelScope.launch {
            val articleList = articleRepository.getArticleList()
            if (articleList.isEmpty()) {
                mutableUiState.emit(FaqArticleListUiState.Error)
            } else {
                mutableUiState.emit(FaqArticleListUiState.Success(articleList))
            }
        }
    }
}
