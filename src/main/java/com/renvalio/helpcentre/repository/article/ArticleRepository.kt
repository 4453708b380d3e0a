/*
 * Serves help-centre articles and sections from an in-memory source, filling it from a network
 * source on demand. getArticleList is the only path that loads. The other reads only query memory,
 * so they return data only after that load or a saveArticles call.
 */
package com.renvalio.helpcentre.repository.article

import android.util.LongSparseArray
import com.renvalio.coroutines.CoroutineContexts
import com.renvalio.helpcentre.model.articles.Article
import com.renvalio.helpcentre.model.articles.Section
import com.renvalio.helpcentre.repository.article.source.ArticleSource
import com.renvalio.utilities.result.Result
import com.renvalio.utilities.result.error
import com.renvalio.utilities.result.success
import kotlinx.coroutines.withContext

class ArticleRepository(private val coroutineContexts: CoroutineContexts,
                                 private val memoryArticleSource: ArticleSource,
                                 private val networkArticleSource: ArticleSource) {

  // Any failure while loading yields an empty list.
  suspend fun getArticleList(): List<Article> = withContext(coroutineContexts.io) {
    // When memory has articles they are returned as they are. Otherwise the network list, with
    // null turned into an empty list, is saved to memory and then returned. An empty network
    // result is saved too, so memory may hold an empty list. Any Throwable from either source or
    // from the save becomes an error result.
    with(try { (if (memoryArticleSource.hasArticles()) memoryArticleSource.getArticles() else networkArticleSource.loadArticles().orEmpty().also { saveArticles(it) }).success() } catch (e: Throwable) { e.error() }) {
      when (this) {
        is Result.Error<*> -> emptyList()
        is Result.Success -> value
      }
    }
  }

  /**
   * Unlike getArticleList, this neither loads nor saves, so it is empty until a list is saved.
   */
  fun getArticles() = if (memoryArticleSource.hasArticles()) memoryArticleSource.getArticles() else emptyList()

  fun getArticlesForSectionId(sectionId: Long) = memoryArticleSource.getArticlesForSectionId(sectionId)

  fun getSectionForId(sectionId: Long) = memoryArticleSource.getSectionForId(sectionId)

  fun getSectionList(): List<Section> = memoryArticleSource.getSectionList()

  fun getSections(): LongSparseArray<Section> = memoryArticleSource.getSections()

  fun hasArticles() = memoryArticleSource.hasArticles()

  /**
   * The annotation only declares the exception for Java callers; Kotlin does not force callers to
   * catch it.
   */
  @Throws(IllegalAccessException::class)
  fun saveArticles(articles: List<Article>) {
    memoryArticleSource.saveArticles(articles)
  }

}
