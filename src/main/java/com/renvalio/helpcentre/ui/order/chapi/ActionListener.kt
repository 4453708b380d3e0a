package com.renvalio.helpcentre.ui.order.chapi

import com.renvalio.helpcentre.model.articles.HelpQueryType
import com.renvalio.helpcentre.model.consumerhelp.Action

/**
 * Callback interface used by Action to communicate the desired action
 */
interface ActionListener {
    /** Send/receive data from API */
    fun chapiGet(url: String)
    fun chapiPost(url: String, data: Any)

    fun deferredAction(action: Action)

    /** Send user to relevant flow */
    fun login()
    fun sendEmail(queries: List<HelpQueryType>)
    fun callPhoneNumber(phoneNumber: String)
    fun openLink(url: String)
    fun openFaqArticleList()

    /** Send user to livechat */
    fun startLivechat(message: String?, department: String?, notes: String?, tags: List<String>)
    /**
     * Callers may omit department and tags, which default to null and an empty list; overriding
     * implementations inherit these defaults and may not redeclare them.
     */
    fun startChatBot(message: String?, department: String? = null, tags: List<String> = listOf())

    /** Ends the flow. Individual views may choose to implement these methods or not */
    fun endFlow()

    /** For re-using chApi steps nested in dialogs */
    fun openModal(modalKey: String)
    fun closeModal()

    /** Access helpCentre native screen */
    fun openArticle(articleId: String)

    companion object {
        // A single shared instance that ignores every call, for places that need a listener but no
        // reaction. Unlike ActionListenerAdapter it cannot be subclassed.
        val NO_OP = object : ActionListener {
            override fun chapiGet(url: String) {}
            override fun chapiPost(url: String, data: Any) {}
            override fun login() {}
            override fun sendEmail(queries: List<HelpQueryType>) {}
            override fun callPhoneNumber(phoneNumber: String) {}
            override fun openLink(url: String) {}
            override fun openFaqArticleList() {}
            override fun startLivechat(message: String?, department: String?, notes: String?, tags: List<String>) { }
            override fun startChatBot(message: String?, department: String?, tags: List<String>) { }
            override fun openArticle(articleId: String) {}
            override fun endFlow() {}
            override fun deferredAction(action: Action) {}
            override fun openModal(modalKey: String) {}
            override fun closeModal() {}
        }
    }
}
