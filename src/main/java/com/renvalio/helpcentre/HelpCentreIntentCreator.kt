/*
 * Builds Android Intents for the help centre, article viewer, section list, help form, bot chat
 * and live chat screens, plus generic dial and view intents. Most extras use keys from the
 * companion object, so receiving activities must read them with the same constants. Live chat
 * extras and the help form's order id use other key strings instead. The bot and live chat
 * builders stack on each other: the event variant starts from newBotActivity and overwrites two
 * extras, and the bot-to-livechat builder starts from newLiveChatIntent with the origin fixed to
 * bot.
 */
package com.renvalio.helpcentre

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.renvalio.help.livechat.LivechatActivity
import com.renvalio.helpcentre.data.chatbot.BotChatRepository
import com.renvalio.helpcentre.model.OrderWrapper
import com.renvalio.helpcentre.model.articles.HelpQueryType
import com.renvalio.helpcentre.model.articles.Section
import com.renvalio.helpcentre.ui.article.ArticleSectionActivity
import com.renvalio.helpcentre.ui.article.ArticleViewerActivity
import com.renvalio.helpcentre.ui.bot.BotActivity
import com.renvalio.helpcentre.ui.form.HelpFormActivity
import com.renvalio.helpcentre.ui.helpcentre.HelpCentreActivity
import javax.inject.Inject

class HelpCentreIntentCreator @Inject constructor() {

    companion object {
        /**
         * This prefix differs from EXTRA_PREFIX, so LivechatActivity must read keys built from it
         * rather than the EXTRA_* constants.
         */
        private const val DISPATCHER_HELP_PREFIX = "com.renvalio.dispatcher.help"

        private const val EXTRA_PREFIX = "com.renvalio.helpcentre.HelpCentreIntentCreator"

        const val EXTRA_SECTION_ID = "$EXTRA_PREFIX.EXTRA_SECTION_ID"
        const val EXTRA_ARTICLE_ID = "$EXTRA_PREFIX.EXTRA_ARTICLE_ID"
        const val EXTRA_ARTICLE = "$EXTRA_PREFIX.EXTRA_ARTICLE"
        const val EXTRA_ORDER_ID = "$EXTRA_PREFIX.EXTRA_ORDER_ID"
        const val EXTRA_MESSAGE = "$EXTRA_PREFIX.EXTRA_MESSAGE"
        const val EXTRA_DEPARTMENT = "$EXTRA_PREFIX.EXTRA_DEPARTMENT"
        const val EXTRA_INITIAL_QUERY = "$EXTRA_PREFIX.EXTRA_INITIAL_QUERY"
        const val EXTRA_QUERIES = "$EXTRA_PREFIX.EXTRA_QUERIES"
        const val EXTRA_TAGS = "$EXTRA_PREFIX.EXTRA_TAGS"
        const val EXTRA_NOTICE = "$EXTRA_PREFIX.EXTRA_NOTICE"
        const val EXTRA_MESSAGE_TYPE = "$EXTRA_PREFIX.EXTRA_MESSAGE_TYPE"
        const val EXTRA_TYPE = "$EXTRA_PREFIX.EXTRA_TYPE"
        const val EXTRA_ORDER = "$EXTRA_PREFIX.EXTRA_ORDER"

        const val EXTRA_BOT_TRANSCRIPT = "$EXTRA_PREFIX.EXTRA_BOT_TRANSCRIPT"

        const val EXTRA_BOT_CONVERSATION_ID = "$EXTRA_PREFIX.EXTRA_BOT_CONVERSATION_ID"

        const val EXTRA_INFO_TITLE = "$EXTRA_PREFIX.EXTRA_INFO_TITLE"

        const val EXTRA_BOT = "$EXTRA_PREFIX.EXTRA_BOT"

        /**
         * Sent as the bot's initial query when no user message is supplied.
         */
        const val QUERY_FREE_TEXT = "free_text"

        /**
         * The ORIGIN_* values are meant for the origin argument of newLiveChatIntent; only
         * ORIGIN_BOT is used inside this class.
         */
        const val EXTRA_ORIGIN = "$EXTRA_PREFIX.EXTRA_ORIGIN"
        const val ORIGIN_HELPCENTRE_CONTACT = "helpcentre_contact"
        const val ORIGIN_CONSUMER_HELP_FLOW = "chapi_flow"
        const val ORIGIN_BOT = "bot"
        const val ORIGIN_NOTIFICATION = "notification"
        const val ORIGIN_ORDER_DETAILS = "order_details"
        const val ORIGIN_HELPCENTRE_ARTICLE = "helpcentre_article"
    }

    @JvmOverloads
    fun newHelpCentreActivity(context: Context, orderId: String? = null): Intent =
        Intent(context, HelpCentreActivity::class.java).apply {
            // A null orderId is still put, so the key is present with a null value.
            putExtra(EXTRA_ORDER_ID, orderId)
        }

    fun newViewArticleIdIntent(context: Context, articleId: String): Intent =
        Intent(context, ArticleViewerActivity::class.java).apply {
            // The id is stored as a Long, so the receiver must read it with getLongExtra; a
            // non-numeric string such as "abc" makes toLong throw NumberFormatException, while
            // "42" becomes 42L.
            putExtra(EXTRA_ARTICLE_ID, articleId.toLong())
        }

    fun newArticleSectionIntent(context: Context, section: Section): Intent =
        Intent(context, ArticleSectionActivity::class.java).apply {
            putExtra(EXTRA_SECTION_ID, section.id)
        }

    fun newHelpFormIntent(
        context: Context,
        initialMessage: String? = null,
        queries: List<HelpQueryType> = emptyList(),
        orderId: String? = null
    ): Intent = Intent(context, HelpFormActivity::class.java).apply {
        putExtra(EXTRA_MESSAGE, initialMessage)
        // The order id uses this literal key rather than EXTRA_ORDER_ID, so HelpFormActivity has
        // to read it under this exact string.
        putExtra("com.renvalio.helpcentre.ui.form.EXTRA_ORDER_ID", orderId)
        // putParcelableArrayListExtra needs an ArrayList, so the list is copied into one; an empty
        // list still sets the extra.
        putParcelableArrayListExtra(EXTRA_QUERIES, ArrayList(queries))
    }

    fun newPhoneIntent(phoneNumber: String) =
        Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))

    fun newActionViewIntent(uri: String) =
        Intent(Intent.ACTION_VIEW, Uri.parse(uri))

    fun newRenvaLioActionViewIntent(context: Context, url: String, orderWrapper: OrderWrapper?): Intent {
        return Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
            // Restricting the package means only this app's own components can resolve the URL.
            setPackage(context.applicationContext.packageName)
            // The order extra is added only when a wrapper is given.
            orderWrapper?.let { putExtra(EXTRA_ORDER, orderWrapper) }
        }
    }

    @JvmOverloads
    fun newLiveChatIntent(
        context: Context,
        origin: String,
        department: String? = null,
        message: String? = null,
        notice: String? = null,
        tags: List<String> = emptyList(),
        helpSessionId: String?,
        orderId: String?
    ) = Intent(context, LivechatActivity::class.java).apply {
        putExtra("$DISPATCHER_HELP_PREFIX.EXTRA_CHAT_DEPARTMENT", department)
        putExtra("$DISPATCHER_HELP_PREFIX.EXTRA_ORIGIN", origin)
        putExtra("$DISPATCHER_HELP_PREFIX.EXTRA_CHAT_NOTES", notice)
        putExtra("$DISPATCHER_HELP_PREFIX.EXTRA_CHAT_MESSAGE", message)
        // Tags are always put, as an empty list when none are passed.
        putStringArrayListExtra("$DISPATCHER_HELP_PREFIX.EXTRA_CHAT_TAGS", ArrayList(tags))
        putExtra("$DISPATCHER_HELP_PREFIX.EXTRA_ORDER_ID", orderId)
        putExtra("$DISPATCHER_HELP_PREFIX.EXTRA_HELP_SESSION_ID", helpSessionId)
    }


    fun newLivechatIntentFromBot(
        context: Context, notice: String?, department: String?, message: String?,
        transcript: String?, initialQuery: String?, conversationId: String?, tags: List<String> = emptyList(), helpSessionId: String, orderId: String
    ): Intent = newLiveChatIntent(context, ORIGIN_BOT, department, message, notice, tags, helpSessionId, orderId).apply {
        // These keys use the dispatcher prefix, not EXTRA_BOT_CONVERSATION_ID or
        // EXTRA_BOT_TRANSCRIPT.
        putExtra("$DISPATCHER_HELP_PREFIX.EXTRA_BOT_CONVERSATION_ID", conversationId)
        putExtra("$DISPATCHER_HELP_PREFIX.EXTRA_BOT_TRANSCRIPT", transcript)
        putExtra("$DISPATCHER_HELP_PREFIX.EXTRA_INITIAL_USER_QUERY", initialQuery)
    }

    fun newBotActivity(
        context: Context,
        message: String?,
        department: String? = null,
        tags: List<String> = emptyList()
    ): Intent {
        // The repository is reset when the intent is built, not when the activity starts, so
        // building this intent without launching it still clears the bot state.
        BotChatRepository.reset()
        return Intent(context, BotActivity::class.java).apply {
            putExtra(EXTRA_MESSAGE, message)
            // With a null message the initial query is "free_text"; otherwise it is the message
            // text itself.
            putExtra(EXTRA_INITIAL_QUERY, message ?: QUERY_FREE_TEXT)
            putExtra(EXTRA_MESSAGE_TYPE, "message")
            putExtra(EXTRA_DEPARTMENT, department)
            putStringArrayListExtra(EXTRA_TAGS, ArrayList(tags))
        }
    }

   fun newBotActivityFromNotification(context: Context): Intent {
        return Intent(context, BotActivity::class.java).apply {
            // Only the initial query is set; the message, type, department and tags are absent.
            putExtra(EXTRA_INITIAL_QUERY, QUERY_FREE_TEXT)
        }
    }

    @JvmOverloads
    fun newBotActivityWithEventAndEntryPoint(
        context: Context,
        message: String?,
        entryPoint: String?,
        department: String? = null,
        tags: List<String> = emptyList()
    ): Intent {
        // putExtra on an existing key replaces its value, so the type becomes "event" and the
        // initial query becomes entryPoint, which may be null, overriding the message or free_text
        // fallback.
        return newBotActivity(context, message, department, tags).apply {
            putExtra(EXTRA_MESSAGE_TYPE, "event")
            putExtra(EXTRA_INITIAL_QUERY, entryPoint)
        }
    }

}
