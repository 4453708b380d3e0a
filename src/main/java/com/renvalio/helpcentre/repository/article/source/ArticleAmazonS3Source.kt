/*
 * Fetches the help-centre article list from a remote API in the suspending loadArticles, passing
 * the configured article locale after ArticleUtils reformats it for the server. Every other
 * ArticleSource member throws IllegalAccessException, so this class offers no lookup, section data
 * or storage, and any caller that reaches those members through it gets that exception instead of
 * a result.
 */
package com.renvalio.helpcentre.repository.article.source

import android.util.LongSparseArray
import com.renvalio.helpcentre.injector.HelpCentreConfiguration
import com.renvalio.helpcentre.model.articles.Article
import com.renvalio.helpcentre.model.articles.Section
import com.renvalio.helpcentre.network.ArticleApiService
import com.renvalio.helpcentre.util.ArticleUtils

class ArticleAmazonS3Source(
    private val apiService: ArticleApiService,
    private val helpCentreConfiguration: HelpCentreConfiguration
) : ArticleSource {

    @Throws(IllegalAccessException::class)
    override fun getArticleById(articleId: Long): Article? {
        throw IllegalAccessException()
    }

    override fun getArticles(): ArrayList<Article> {
        throw IllegalAccessException()
    }

    override fun getArticlesForSectionId(sectionId: Long): ArrayList<Article> {
        throw IllegalAccessException()
    }

    override fun getSectionForId(sectionId: Long): Section? {
        throw IllegalAccessException()
    }

    override fun getSectionList(): List<Section> {
        throw IllegalAccessException()
    }

    override fun getSections(): LongSparseArray<Section> {
        throw IllegalAccessException()
    }

    override fun hasArticles(): Boolean {
        throw IllegalAccessException()
    }

    /**
     * Returns whatever the response's articles field holds, which the nullable return type allows
     * to be null; articleLocale is read on each call, so the next load uses the current
     * configuration value.
     */
    override suspend fun loadArticles(): List<Article>? {
        val formattedLocale = ArticleUtils.formatLocaleForServer(helpCentreConfiguration.articleLocale)
        return apiService.default.fetchArticleList(formattedLocale).articles
    }

    @Throws(IllegalAccessException::class)
    override fun reset() {
        throw IllegalAccessException()
    }

    @Throws(IllegalAccessException::class)
    override fun saveArticles(articles: List<Article>) {
        throw IllegalAccessException()
    }
}
