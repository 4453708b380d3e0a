/*
 * Declares the article and section operations shared by the in-memory cache and the network-backed
 * source, with loadArticles as the only suspending member. The @Throws annotations add
 * IllegalAccessException to the Java signatures of the three annotated members.
 */
package com.renvalio.helpcentre.repository.article.source

import android.util.LongSparseArray
import com.renvalio.helpcentre.model.articles.Article
import com.renvalio.helpcentre.model.articles.Section

/**
 * Interface for accessing articles from a local cache or from the network.
 */
interface ArticleSource {

    companion object {
        const val SOURCE_NETWORK = "NETWORK"
        const val SOURCE_MEMORY = "MEMORY"
    }

    @Throws(IllegalAccessException::class)
    fun getArticleById(articleId: Long): Article?

    fun getArticles(): List<Article>

    fun getArticlesForSectionId(sectionId: Long): List<Article>

    fun getSectionForId(sectionId : Long): Section?

    fun getSectionList(): List<Section>

    fun getSections(): LongSparseArray<Section>

    fun hasArticles(): Boolean

    suspend fun loadArticles(): List<Article>?

    @Throws(IllegalAccessException::class)
    fun reset()

    @Throws(IllegalAccessException::class)
    fun saveArticles(articles: List<Article>)
}
