/*
 * Holds a single process-wide cache of articles and of the sections derived from them, because a
 * Kotlin object is shared by every caller. saveArticles fills both collections, the getters read
 * them, and reset empties them.
 */
package com.renvalio.helpcentre.repository.article.source

import android.util.LongSparseArray
import com.renvalio.helpcentre.model.articles.Article
import com.renvalio.helpcentre.model.articles.Section

object ArticleMemorySource : ArticleSource {

    private val articles = mutableListOf<Article>()
    private val sections = LongSparseArray<Section>()

    override fun getArticleById(articleId: Long): Article? {
        return articles.firstOrNull { it.id == articleId }
    }

    /**
     * Returns the live backing list, not a copy, so it reflects later saveArticles or reset calls.
     */
    override fun getArticles(): List<Article> {
        return articles
    }

    override fun getArticlesForSectionId(sectionId: Long): List<Article> {
        return arrayListOf<Article>().apply {
            if (this@ArticleMemorySource.hasArticles()) {
                articles.filter { it.sectionId == sectionId }.forEach { this.add(it) }
            }
        }
    }

    override fun getSectionForId(sectionId: Long): Section? {
        return sections.get(sectionId)
    }

    override fun getSectionList(): List<Section> {
        return mutableListOf<Section>().apply {
            // LongSparseArray keeps its keys sorted, so sections come out in ascending id order.
            for (i in 0 until sections.size()) {
                this.add(sections.valueAt(i))
            }
        }
    }

    override fun getSections(): LongSparseArray<Section> {
        return sections
    }

    override fun hasArticles(): Boolean {
        return articles.isNotEmpty()
    }

    override suspend fun loadArticles(): List<Article>? {
        return articles
    }

    override fun reset() {
        articles.clear()
        sections.clear()
    }

    /**
     * Articles are replaced outright, but sections only grow: one is added only when its id is
     * absent, so for ids 5 named A then B, section 5 is named A, and sections from earlier saves
     * stay until reset.
     */
    override fun saveArticles(articles: List<Article>) {
        this.articles.clear()
        this.articles.addAll(articles)

        articles.filter { sections.get(it.sectionId) == null }.forEach {
            sections.put(it.sectionId, Section(it.sectionId, it.sectionName))
        }
    }
}
