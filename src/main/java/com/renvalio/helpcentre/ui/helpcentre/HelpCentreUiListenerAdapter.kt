/*
 * A no-op base for HelpCentreUiListener. Every method returns Unit, so a click a screen does not
 * override is dropped silently instead of failing. The class is open, and overriding members stay
 * open in Kotlin, so a subclass can pick any subset to handle.
 */
package com.renvalio.helpcentre.ui.helpcentre

import com.renvalio.helpcentre.model.articles.Article
import com.renvalio.helpcentre.model.articles.Section

/**
 * A [HelpCentreUiListener] that does nothing; override the clicks a screen handles.
 */
open class HelpCentreUiListenerAdapter : HelpCentreUiListener {
    /**
     * Both onArticleClicked overloads must be overridden separately if a screen handles both
     * forms.
     */
    override fun onArticleClicked(article: Article) = Unit
    override fun onArticleClicked(article: String) = Unit
    override fun onSectionClicked(section: Section) = Unit
    override fun onCallRenvaLioClicked() = Unit
    override fun onCallRestaurantClickedNoTracking(phoneNumber: String) = Unit
    override fun onLoginButtonClicked() = Unit
    override fun onSendMailClicked() = Unit
    override fun onStartBotChatClicked() = Unit
    override fun onStartBotChatClicked(orderNumber: String?) = Unit
    override fun onStartBotChatClickedNoTracking(orderId: String?, orderNumber: String?, orderItems: List<String>) = Unit
    override fun onStartLiveChatClicked() = Unit
    override fun onStartLiveChatClickedNoTracking(orderId: String?, orderNumber: String?, orders: List<String>) = Unit
    /**
     * A null article reaches this no-op as it is, so a subclass overriding it must handle null.
     */
    override fun onActionButtonClicked(article: Article?) = Unit
    override fun showArticleNotFound() = Unit
}
