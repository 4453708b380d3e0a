/*
 * States of a single FAQ article screen, where Success carries the article found by its id.
 */
package com.renvalio.helpcentre.ui.article

import com.renvalio.helpcentre.model.articles.Article

/**
 * FAQ article UI states
 */
sealed class FaqArticleUiState {
    object Loading : FaqArticleUiState()
    object Error : FaqArticleUiState()
    data class Success(val article: Article) : FaqArticleUiState()
}
