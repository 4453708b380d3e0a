/*
 * Turns the article viewer's data into calls on ArticleViewerView. observeActions maps a
 * BoomResult of contact actions to loading, shown or hidden actions, collecting one contact flag
 * per action type. onUiStateChange maps the article's UI state to article, loading or not-found
 * views. onLinkClicked routes a tapped link either to live chat or to an external view.
 */
package com.renvalio.helpcentre.ui.article

import android.net.MailTo
import android.util.Patterns
import com.renvalio.error.model.BoomResult
import com.renvalio.helpcentre.error.HelpCentreCause
import com.renvalio.helpcentre.injector.HelpCentreConfiguration
import com.renvalio.helpcentre.log.HelpCentreLog
import com.renvalio.helpcentre.model.consumerhelp.Action
import com.renvalio.helpcentre.model.consumerhelp.ActionType
import com.renvalio.helpcentre.ui.article.view.ArticleViewerView
import com.renvalio.helpcentre.ui.helpcentre.util.ContactUiUtil.Flag
import com.renvalio.kirk.Kirk
import java.util.EnumSet

const val ZOPIM_LIVECHAT_URL = "v2.zopim.com/widget/livechat.html"

internal class ArticleViewerBinder(val view: ArticleViewerView,
                                   val helpCentreConfiguration: HelpCentreConfiguration,
                                   val kirk: Kirk) {

    fun observeActions(result: BoomResult<List<Action>, HelpCentreCause>) {
        when (result) {
            is BoomResult.Success -> {
                // Live chat actions are dropped here unless live chat is open, so the later empty
                // check and the flags see only the actions that will be shown.
                val actions: List<Action> = result.unwrapSuccess().filter { isActionVisible(it) }
                // Actions are hidden only when the configuration hides contact and nothing is
                // left; otherwise an empty list still reaches showActions with an empty flag set.
                if (helpCentreConfiguration.shouldHideContact() && actions.isEmpty()) {
                    view.hideActions()
                } else {
                    // An EnumSet keeps one flag per channel, so CALL, CALL, MAIL gives {TELEPHONY,
                    // EMAIL}; LINK, HELP_ARTICLE_LINK and any other type add no flag.
                    val flags: EnumSet<Flag> = EnumSet.noneOf(Flag::class.java)
                    actions.forEach {
                        val type = it.type
                        if (null != type) {
                            when (type) {
                                ActionType.CALL -> flags.add(Flag.TELEPHONY)
                                ActionType.LIVECHAT -> flags.add(Flag.LIVECHAT)
                                ActionType.MAIL -> flags.add(Flag.EMAIL)
                                ActionType.CHATBOT -> flags.add(Flag.BOT)
                                else -> Unit
                            }
                        } else {
                            // An action with a null type is logged but stays in the list, so it is
                            // still passed to showActions.
                            kirk.log(HelpCentreLog.logInvestigation("CHAD-4225", "[ArticleViewerBinder.60] Action Type is null id:${it.id} - title:${it.title}"))
                        }
                    }

                    view.setContactText(flags)
                    view.showActions(actions)
                }
            }

            is BoomResult.Loading -> view.showLoadingActions()

            is BoomResult.Error -> {
                // Only these two causes are accepted, and both hide the whole footer rather than
                // just the actions.
                when (result.unwrapError()) {
                    HelpCentreCause.DISABLE_CONTACT_BUTTONS -> view.hideFooter()
                    HelpCentreCause.CONSUMER_HELP_API_ERROR -> view.hideFooter()
                    else -> throw IllegalStateException("You shouldn't pass an error here! Did you get too many 🍺?")
                }
            }
        }
    }

    private fun isActionVisible(action: Action): Boolean {
        // Example: a MAIL action is always visible; a LIVECHAT action is visible only while
        // isLiveChatOpened is true.
        return action.type != ActionType.LIVECHAT || helpCentreConfiguration.isLiveChatOpened
    }

    fun onLinkClicked(url: String) {
        when {
            // The live chat check runs first and matches the constant anywhere in the URL, so such
            // a link opens chat even if it is also a web URL. A link that is neither a web URL nor
            // mailto does nothing.
            url.contains(ZOPIM_LIVECHAT_URL) -> view.startLiveChat(null)
            Patterns.WEB_URL.matcher(url).matches() || MailTo.isMailTo(url) -> view.goToLink(url)
        }
    }

    fun onUiStateChange(state: FaqArticleUiState) {
        when (state) {
            is FaqArticleUiState.Success -> {
                // The footer is shown only on success; the error state leaves that to
                // showNoArticle, which hides it.
                view.setArticleView(state.article)
                view.showFooter()
            }
            is FaqArticleUiState.Error -> {
                view.showNoArticle()
            }
            is FaqArticleUiState.Loading -> {
                view.showLoading()
            }
        }
    }
}
