/*
 * Gives every `ActionListener` callback an empty body, so a subclass overrides only the events it
 * handles. Any callback left alone does nothing. The class is `open` so that it can be subclassed,
 * and it can also be used as it stands as a listener that ignores everything.
 */
package com.renvalio.helpcentre.ui.order.chapi

import com.renvalio.helpcentre.model.articles.HelpQueryType
import com.renvalio.helpcentre.model.consumerhelp.Action

/**
 * Empty implementation of ActionListener.
 * Implementors can only override select methods to avoid dealing with events they are not interested in
 */
open class ActionListenerAdapter : ActionListener {
    override fun chapiGet(url: String) {}
    override fun chapiPost(url: String, data: Any) {}
    override fun login() {}
    override fun sendEmail(queries: List<HelpQueryType>) {}
    override fun callPhoneNumber(phoneNumber: String) {}
    override fun openLink(url: String) {}
    override fun openFaqArticleList() {}
    override fun startLivechat(message: String?, department: String?, notes: String?, tags: List<String>) { }
    /**
     * The override cannot restate default values, so it inherits the interface's defaults: callers
     * may still leave out `department` and `tags`.
     */
    override fun startChatBot(message: String?, department: String?, tags: List<String>) { }
    override fun openArticle(articleId: String) {}
    override fun endFlow() {}
    override fun deferredAction(action: Action) {}
    override fun openModal(modalKey: String) {}
    override fun closeModal() {}
}
