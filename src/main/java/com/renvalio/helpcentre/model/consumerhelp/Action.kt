/*
 * Describes one help-flow action read from JSON by Gson and routes it to a listener.
 * dispatchAction picks one ActionListener call for each ActionType and passes the fields that type
 * uses. openLink starts a view intent for a URL and falls back to a generic one.
 */
package com.renvalio.helpcentre.model.consumerhelp

import android.content.ActivityNotFoundException
import android.content.Context
import com.google.gson.annotations.SerializedName
import com.renvalio.helpcentre.HelpCentreIntentCreator
import com.renvalio.helpcentre.model.OrderWrapper
import com.renvalio.helpcentre.model.articles.HelpQueryType
import com.renvalio.helpcentre.ui.order.chapi.ActionListener
import com.renvalio.logging.Logger

/**
 * Tags and query types sit in nullable private fields behind the non-null getters below; data is
 * forwarded only for CHAPI_POST, and department and notes only for chat types.
 */
data class Action(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String,
    @SerializedName("preText") val preText: List<String> = emptyList(),
    @SerializedName("postText") val postText: List<String> = emptyList(),
    @SerializedName("type") val type: ActionType,
    @SerializedName("buttonType") val buttonType: ButtonType,
    @SerializedName("value") val value: String,
    @SerializedName("action") val action: String,
    @SerializedName("department") val department: String? = null,
    @SerializedName("tags") private val _tags: List<String>? = emptyList(),
    @SerializedName("notes") val notes: String? = null,
    @SerializedName("buttonEvent") val buttonEvent: ButtonEvent? = null,
    @SerializedName("data") val data: Map<String, Any> = emptyMap(),
    @SerializedName("queryTypes") private val _queries: List<HelpQueryType>? = emptyList(),
) {
    /**
     * Turns a null tag list into an empty one, so the CHATBOT and LIVECHAT branches never pass
     * null; queries does the same for MAIL.
     */
    val tags get() = _tags.orEmpty()
    val queries get() = _queries.orEmpty()

    companion object {
        // Every ActionType currently has a branch. Most branches pass the raw action string, MAIL
        // passes only the query types, and LOGIN, END_FLOW, CLOSE_MODAL and FAQ pass nothing.
        fun dispatchAction(actionListener: ActionListener, action: Action) {
            when (action.type) {
                ActionType.LOGIN -> actionListener.login()
                ActionType.CALL -> actionListener.callPhoneNumber(action.action)
                ActionType.CHATBOT -> actionListener.startChatBot(action.action, action.department, action.tags)
                ActionType.LINK -> actionListener.openLink(action.action)
                ActionType.HELP_ARTICLE_LINK -> actionListener.openArticle(action.action)
                ActionType.END_FLOW -> actionListener.endFlow()
                ActionType.MAIL -> actionListener.sendEmail(action.queries)
                // The whole Action goes to the listener here rather than a single field.
                ActionType.DEFERRED ->
                    actionListener.deferredAction(action)
                ActionType.LIVECHAT -> actionListener.startLivechat(action.action, action.department, action.notes, action.tags)
                ActionType.CHAPI_GET -> actionListener.chapiGet(action.action)
                ActionType.CHAPI_POST -> actionListener.chapiPost(action.action, action.data)
                ActionType.OPEN_MODAL -> actionListener.openModal(action.action)
                ActionType.CLOSE_MODAL -> actionListener.closeModal()
                ActionType.FAQ -> actionListener.openFaqArticleList()
                // NO_ACTION is accepted and deliberately does nothing.
                ActionType.NO_ACTION -> { /* no implementation required */ }
            }
        }

        // First tries the intent from newRenvaLioActionViewIntent, with orderWrapper defaulting to
        // null. If no activity can handle it, the message is logged and a generic view intent for
        // the same url is started. An exception from that second start is not caught here.
        fun openLink(context: Context, helpCentreIntentCreator: HelpCentreIntentCreator, url: String, orderWrapper: OrderWrapper? = null) {
            try {
                context.startActivity(helpCentreIntentCreator.newRenvaLioActionViewIntent(context, url, orderWrapper))
            } catch (exception: ActivityNotFoundException) {
                Logger.e(exception.message)
                context.startActivity(helpCentreIntentCreator.newActionViewIntent(url))
            }
        }
    }
}
