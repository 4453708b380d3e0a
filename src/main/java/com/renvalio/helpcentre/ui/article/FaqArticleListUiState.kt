/*
 * Loading, failure and loaded states for a list of FAQ articles, where Success carries the loaded
 * list.
 */
package com.renvalio.helpcentre.ui.article

import com.renvalio.helpcentre.model.articles.Article

/**
 * FAQ article list UI states
 */
sealed class FaqArticleListUiState {
    object Loading : FaqArticleListUiState()
    object Error : FaqArticleListUiState()
    data class Success(val articleList: List<Article>) : FaqArticleListUiState()
}
