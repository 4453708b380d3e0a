/*
 * Lists what an article viewer screen can be told to do. It can show the article, a loading state
 * or a missing-article state. It can show or hide a footer of contact actions and its contact
 * text, and open live chat or a link.
 */
package com.renvalio.helpcentre.ui.article.view

import com.renvalio.helpcentre.model.articles.Article
import com.renvalio.helpcentre.model.consumerhelp.Action
import com.renvalio.helpcentre.ui.helpcentre.util.ContactUiUtil.Flag
import java.util.EnumSet

/**
 * The article viewer: the article, then its contact actions in the footer.
 */
interface ArticleViewerView {
    fun setArticleView(article: Article)
    fun showLoading()
    fun showNoArticle()
    fun showFooter()
    fun hideFooter()
    fun showLoadingActions()
    fun showActions(actions: List<Action>)
    fun hideActions()
    fun setContactText(flags: EnumSet<Flag>)
    fun startLiveChat(message: String?)
    fun goToLink(url: String)
}
