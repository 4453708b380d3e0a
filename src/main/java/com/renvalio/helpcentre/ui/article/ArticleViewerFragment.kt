/*
 * Shows one help article and the contact actions offered for it, implementing ArticleViewerView so
 * that ArticleViewerBinder can drive it. onAttach injects dependencies. onViewCreated binds the
 * views, builds the binder and view model, forwards both LiveData streams to the binder, and
 * finally hands the view model the article id. The binder calls back into the view methods here.
 * Each action button builds an intent from its type and the article title held by the view model.
 * viewModel.article is the last shown article and decides whether a view is counted in analytics.
 */
package com.renvalio.helpcentre.ui.article

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.renvalio.dispatcher.HelpDispatcher
import com.renvalio.helpcentre.HelpCentreIntentCreator
import com.renvalio.helpcentre.R
import com.renvalio.helpcentre.analytics.HelpCentreAnalytics
import com.renvalio.helpcentre.di.HelpCentreComponent
import com.renvalio.helpcentre.injector.HelpCentreConfiguration
import com.renvalio.helpcentre.model.articles.Article
import com.renvalio.helpcentre.model.consumerhelp.Action
import com.renvalio.helpcentre.model.consumerhelp.ActionType
import com.renvalio.helpcentre.network.ConsumerHelpApiService
import com.renvalio.helpcentre.repository.article.ArticleRepository
import com.renvalio.helpcentre.ui.article.view.ArticleViewerView
import com.renvalio.helpcentre.ui.helpcentre.util.ContactUiUtil
import com.renvalio.helpcentre.util.MessageGenerator
import com.renvalio.kirk.Kirk
import com.renvalio.logging.CrashLogger
import com.renvalio.utilities.text.BetterLinkMovementMethod
import com.renvalio.utilities.viewmodel.ViewModelFactory
import java.util.EnumSet
import javax.inject.Inject

/**
 * One help article (its id from the intent's extra or the dispatcher link's articleId), then the
 * contact actions the consumer-help API offers for it.
 */
class ArticleViewerFragment : Fragment(R.layout.fragment_article_viewer), ArticleViewerView {

    @Inject
    lateinit var helpCentreConfiguration: HelpCentreConfiguration

    @Inject
    lateinit var mAnalytics: HelpCentreAnalytics

    @Inject
    lateinit var articleRepository: ArticleRepository

    @Inject
    lateinit var crashLogger: CrashLogger

    @Inject
    lateinit var messageGenerator: MessageGenerator

    @Inject
    lateinit var consumerHelpApiService: ConsumerHelpApiService

    @Inject
    lateinit var kirk: Kirk

    @Inject
    lateinit var helpCentreIntentCreator: HelpCentreIntentCreator

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var viewModel: ArticleViewerViewModel
    private lateinit var binder: ArticleViewerBinder

    private lateinit var titleView: TextView
    private lateinit var bodyView: TextView
    private lateinit var progressView: View
    private lateinit var noArticleView: TextView
    private lateinit var footerView: View
    private lateinit var contactTextView: TextView
    private lateinit var actionsContainer: LinearLayout
    private lateinit var actionsProgressView: View

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before onViewCreated, so every injected field is set by the time the binder and
        // view model are built.
        HelpCentreComponent.component().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        titleView = view.findViewById(R.id.article_title)
        bodyView = view.findViewById(R.id.article_body)
        progressView = view.findViewById(R.id.article_progress)
        noArticleView = view.findViewById(R.id.article_not_found)
        footerView = view.findViewById(R.id.article_footer)
        contactTextView = view.findViewById(R.id.article_contact_text)
        actionsContainer = view.findViewById(R.id.article_actions_container)
        actionsProgressView = view.findViewById(R.id.article_actions_progress)
        // Only the live chat link goes to the binder; other links keep the default handling.
        bodyView.movementMethod = BetterLinkMovementMethod.linkifyHtml().setOnLinkClickListener { _, url ->
            if (url.contains(ZOPIM_LIVECHAT_URL)) {
                // The binder rechecks the URL and calls startLiveChat with a null message.
                binder.onLinkClicked(url)
                true
            } else {
                false
            }
        }

        // The binder and view model are created before the observers that call them. The link
        // listener above also refers to binder, but only when a link is tapped.
        binder = ArticleViewerBinder(this, helpCentreConfiguration, kirk)
        viewModel = ViewModelProvider(this, viewModelFactory)[ArticleViewerViewModel::class.java]
        // Observing with viewLifecycleOwner ties each observer to this view instance, so a
        // recreated view registers fresh observers instead of duplicating old ones.
        viewModel.uiState.observe(viewLifecycleOwner) { binder.onUiStateChange(it) }
        viewModel.actionsData.observe(viewLifecycleOwner) { binder.observeActions(it) }

        // With no id, the no-article state is shown directly and the view model is never given an
        // id.
        val articleId = articleIdFromIntent()
        if (articleId == null) {
            showNoArticle()
        } else {
            viewModel.articleId.value = articleId
        }
    }

    private fun articleIdFromIntent(): Long? {
        val intent = requireActivity().intent
        // 0L is treated as "no extra", and the id then falls back to the query parameter of the
        // intent's data URI. A value that is not a whole number, or a missing URI or parameter,
        // gives null.
        val extra = intent.getLongExtra(HelpCentreIntentCreator.EXTRA_ARTICLE_ID, 0L)
        if (extra != 0L) return extra
        return intent.data?.getQueryParameter(HelpDispatcher.QUERY_PARAM_ARTICLE_ID)?.toLongOrNull()
    }

    override fun setArticleView(article: Article) {
        // Analytics fire only when the article differs from the stored one by equals, so
        // delivering the same article again, for example after the view is recreated, is not
        // counted twice.
        if (viewModel.article != article) mAnalytics.onArticleViewed(article)
        viewModel.article = article
        progressView.visibility = View.GONE
        noArticleView.visibility = View.GONE
        titleView.visibility = View.VISIBLE
        bodyView.visibility = View.VISIBLE
        titleView.text = article.title
        // The body is parsed as HTML in compact mode, and the link movement method set in
        // onViewCreated handles its links.
        bodyView.text = HtmlCompat.fromHtml(article.body, HtmlCompat.FROM_HTML_MODE_COMPACT)
    }

    /**
     * Title and body keep their visibility here; only the progress and not-found views change.
     */
    override fun showLoading() {
        progressView.visibility = View.VISIBLE
        noArticleView.visibility = View.GONE
    }

    override fun showNoArticle() {
        progressView.visibility = View.GONE
        titleView.visibility = View.GONE
        bodyView.visibility = View.GONE
        // The footer is hidden too, so no contact actions show for a missing article.
        footerView.visibility = View.GONE
        noArticleView.visibility = View.VISIBLE
    }

    override fun showFooter() {
        footerView.visibility = View.VISIBLE
    }

    override fun hideFooter() {
        footerView.visibility = View.GONE
    }

    override fun showLoadingActions() {
        actionsProgressView.visibility = View.VISIBLE
    }

    override fun showActions(actions: List<Action>) {
        actionsProgressView.visibility = View.GONE
        // Old buttons are removed first, so a repeated delivery of actions replaces the buttons
        // instead of appending to them.
        actionsContainer.removeAllViews()
        actions.forEach { action ->
            val button = layoutInflater.inflate(R.layout.view_article_action_button, actionsContainer, false) as Button
            button.text = action.title
            button.setOnClickListener { onActionClicked(action) }
            actionsContainer.addView(button)
        }
        actionsContainer.visibility = View.VISIBLE
    }

    override fun hideActions() {
        actionsProgressView.visibility = View.GONE
        actionsContainer.visibility = View.GONE
        contactTextView.visibility = View.GONE
    }

    override fun setContactText(flags: EnumSet<ContactUiUtil.Flag>) {
        // The text depends on which contact channels are present, as chosen by the binder's flags.
        contactTextView.text = ContactUiUtil.getContactText(flags, resources, helpCentreConfiguration)
        contactTextView.visibility = View.VISIBLE
    }

    override fun startLiveChat(message: String?) {
        startActivity(
            helpCentreIntentCreator.newLiveChatIntent(
                requireContext(),
                HelpCentreIntentCreator.ORIGIN_HELPCENTRE_ARTICLE,
                message = message,
                helpSessionId = helpCentreConfiguration.helpSessionId,
                orderId = helpCentreConfiguration.orderId
            )
        )
    }

    override fun goToLink(url: String) {
        startActivity(helpCentreIntentCreator.newActionViewIntent(url))
    }

    private fun onActionClicked(action: Action) {
        // Analytics are sent only for actions that carry a buttonEvent, and before the intent is
        // built.
        action.buttonEvent?.let { mAnalytics.onClickActionButton(it) }
        val context = requireContext()
        // Each type picks its own builder. CALL and LINK use action.action as the number or URL,
        // and HELP_ARTICLE_LINK uses it as an article id. Any other type gives null, and nothing
        // is started.
        val intent: Intent? = when (action.type) {
            ActionType.CALL -> helpCentreIntentCreator.newPhoneIntent(action.action)
            // viewModel.articleTitle is used as the subject for the bot, live chat and help form.
            ActionType.CHATBOT -> helpCentreIntentCreator.newBotActivity(context, viewModel.articleTitle, action.department, action.tags)
            ActionType.LIVECHAT -> helpCentreIntentCreator.newLiveChatIntent(
                context, HelpCentreIntentCreator.ORIGIN_HELPCENTRE_ARTICLE, action.department, viewModel.articleTitle,
                action.notes, action.tags, helpCentreConfiguration.helpSessionId, helpCentreConfiguration.orderId
            )
            ActionType.MAIL -> helpCentreIntentCreator.newHelpFormIntent(context, viewModel.articleTitle, action.queries, helpCentreConfiguration.orderId)
            ActionType.LINK -> helpCentreIntentCreator.newActionViewIntent(action.action)
            ActionType.HELP_ARTICLE_LINK -> helpCentreIntentCreator.newViewArticleIdIntent(context, action.action)
            else -> null
        }
        intent?.let { startActivity(it) }
    }
}
