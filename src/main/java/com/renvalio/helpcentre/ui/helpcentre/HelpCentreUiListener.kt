/*
 * The callbacks that help centre rows make when tapped. The view holders each keep one instance
 * and call it from their click listeners. For example, the article, section and featured rows pass
 * their bound item, and the contact block calls one method per button. Screens usually extend
 * HelpCentreUiListenerAdapter and override only the clicks they handle.
 */
package com.renvalio.helpcentre.ui.helpcentre

import com.renvalio.helpcentre.model.articles.Article
import com.renvalio.helpcentre.model.articles.Section

/**
 * Clicks of the help centre's rows: articles, sections, contact and personalised help buttons.
 */
interface HelpCentreUiListener {
    fun onArticleClicked(article: Article)
    /**
     * An overload that takes a String instead of an Article.
     */
    fun onArticleClicked(article: String)
    fun onSectionClicked(section: Section)
    fun onCallRenvaLioClicked()
    fun onCallRestaurantClickedNoTracking(phoneNumber: String)
    fun onLoginButtonClicked()
    fun onSendMailClicked()
    fun onStartBotChatClicked()
    fun onStartBotChatClicked(orderNumber: String?)
    fun onStartBotChatClickedNoTracking(orderId: String?, orderNumber: String?, orderItems: List<String>)
    fun onStartLiveChatClicked()
    fun onStartLiveChatClickedNoTracking(orderId: String?, orderNumber: String?, orders: List<String>)
    /**
     * The article is nullable because FeaturedArticlesViewHolder forwards whatever it holds,
     * including null before any bind.
     */
    fun onActionButtonClicked(article: Article?)
    fun showArticleNotFound()
}
