package com.renvalio.dispatcher

import android.content.Context
import android.content.Intent
import android.net.Uri

import javax.inject.Inject

/**
 * These intents set SINGLE_TOP without CLEAR_TOP, so screens above an existing help screen are not
 * closed, and a new instance starts unless one is already on top.
 */
internal class HelpDispatcher @Inject constructor() : Dispatcher.Help {

    override fun goToHelpArticleScreen(context: Context, articleId: String) {
        context.startActivity(createHelpArticleScreenIntent(context, articleId))
    }

    override fun goToHelpScreen(context: Context, orderId: String?, msg: String?) {
        context.startActivity(createHelpCentreScreenIntent(context, orderId, msg))
    }

    /**
     * The FAQ list has no create counterpart; the intent is built and started here.
     */
    override fun goToFaqListScreen(context: Context) {
        val uri = Uri.Builder()
            .scheme("dispatcher")
            .authority("help_faq_list")
            .build()

        val intent = Intent(Intent.ACTION_VIEW, uri).apply {
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            setPackage(context.packageName)
        }

        context.startActivity(intent)
    }

    override fun createHelpArticleScreenIntent(context: Context, articleId: String): Intent {
        val uri = Uri.Builder()
            .scheme("dispatcher")
            .authority("help_article")
            .appendQueryParameter(QUERY_PARAM_ARTICLE_ID, articleId)
            .build()

        return Intent(Intent.ACTION_VIEW, uri).apply {
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            setPackage(context.packageName)
        }
    }

    override fun createHelpCentreScreenIntent(context: Context, orderId: String?, msg: String?): Intent {
        val uri = Uri.Builder()
            .scheme("dispatcher")
            .authority("help")
            .apply { if (orderId != null) appendQueryParameter(QUERY_PARAM_ORDER_ID, orderId) }
            .apply { if (msg != null) appendQueryParameter(QUERY_PARAM_MESSAGE, msg) }
            .build()

        return Intent(Intent.ACTION_VIEW, uri).apply {
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            setPackage(context.packageName)
        }
    }

    override fun createUkInfoHelpScreenIntent(context: Context): Intent {
        val uri = Uri.Builder()
            .scheme("dispatcher")
            .authority("uk-info-help")
            .build()

        return Intent(Intent.ACTION_VIEW, uri).apply {
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            setPackage(context.packageName)
        }
    }

    /**
     * These strings are keys both sides must agree on; renaming one breaks any screen that reads
     * the old value.
     */
    companion object {
        const val EXTRA_HELP_SESSION_ID = "com.renvalio.dispatcher.help.EXTRA_HELP_SESSION_ID"
        const val EXTRA_INITIAL_USER_QUERY = "com.renvalio.dispatcher.help.EXTRA_INITIAL_USER_QUERY"
        const val EXTRA_BOT_CONVERSATION_ID = "com.renvalio.dispatcher.help.EXTRA_BOT_CONVERSATION_ID"
        const val EXTRA_ORDER_ID = "com.renvalio.dispatcher.help.EXTRA_ORDER_ID"
        const val EXTRA_ORIGIN = "com.renvalio.dispatcher.help.EXTRA_ORIGIN"
        const val EXTRA_BOT_TRANSCRIPT = "com.renvalio.dispatcher.help.EXTRA_BOT_TRANSCRIPT"
        const val EXTRA_CHAT_DEPARTMENT = "com.renvalio.dispatcher.help.EXTRA_CHAT_DEPARTMENT"
        const val EXTRA_CHAT_MESSAGE = "com.renvalio.dispatcher.help.EXTRA_CHAT_MESSAGE"
        const val EXTRA_CHAT_NOTES = "com.renvalio.dispatcher.help.EXTRA_CHAT_NOTES"
        const val EXTRA_CHAT_TAGS = "com.renvalio.dispatcher.help.EXTRA_CHAT_TAGS"
        const val ORIGIN_ORDER_DETAILS = "order_details"
        const val ORIGIN_CONSUMER_HELP_FLOW = "chapi_flow"
        const val ORIGIN_BOT = "bot"
        const val ORIGIN_HELPCENTRE_ARTICLE = "helpcentre_article"
        const val ORIGIN_HELPCENTRE_CONTACT = "helpcentre_contact"
        const val QUERY_PARAM_ARTICLE_ID = "articleId"
        const val QUERY_PARAM_ORDER_ID = "orderId"
        const val QUERY_PARAM_MESSAGE = "message"
    }
}
