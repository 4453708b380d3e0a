/*
 * Opens a help article on top of Home as a task stack, with the article ID read via
 * pathSegment(2).
 */
package com.renvalio.links.commands

import android.app.TaskStackBuilder
import android.content.Context
import com.renvalio.dispatcher.Dispatcher
import com.renvalio.links.api.Command

class HelpArticleCommand(
    private val helpDispatcher: Dispatcher.Help,
    private val homeDispatcher: Dispatcher.Home,
    private val taskStackBuilder: (Context) -> TaskStackBuilder = { TaskStackBuilder.create(it) }
) : Command() {
    private val articleId by pathSegment(2)

    override fun execute() {
        navigate { context ->
            taskStackBuilder(context).apply {
                    addNextIntent(homeDispatcher.createHomeIntent(context, false))
                    // addNextIntentWithParentStack also inserts any parent activities declared for
                    // the article's activity, placing them between Home and the article.
                    addNextIntentWithParentStack(helpDispatcher.createHelpArticleScreenIntent(context, articleId!!))
                }.startActivities()
        }
    }
}
