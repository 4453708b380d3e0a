/*
 * Shows the articles of one help section, whose id comes from the hosting activity's intent.
 * onAttach injects dependencies and registers a user-aware lifecycle extension whose callback,
 * onUserLoaded, is the only caller of loadSection. onActivityCreated sets up the list and shows
 * the progress view. loadSection then either binds resolved nuggets through a fresh
 * HelpCentreAdapter and shows the list, or shows a Boom error whose OK action finishes the
 * activity. onStart separately looks up the section again for screen tracking and finishes the
 * activity when none is found.
 */
package com.renvalio.helpcentre.ui.article

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renvalio.analytics.EventLogger
import com.renvalio.error.Boom
import com.renvalio.error.action.BaseAction
import com.renvalio.error.action.handler.FinishActivityActionHandler
import com.renvalio.helpcentre.HelpCentreIntentCreator
import com.renvalio.helpcentre.R
import com.renvalio.helpcentre.analytics.HelpCentreAnalytics
import com.renvalio.helpcentre.base.FragmentUserAwareExtension
import com.renvalio.helpcentre.chapi.DeferredActionHandler
import com.renvalio.helpcentre.di.HelpCentreComponent
import com.renvalio.helpcentre.error.HelpCentreCause
import com.renvalio.helpcentre.injector.HelpCentreConfiguration
import com.renvalio.helpcentre.model.UserWrapper
import com.renvalio.helpcentre.model.articles.Article
import com.renvalio.helpcentre.model.articles.Section
import com.renvalio.helpcentre.repository.article.ArticleRepository
import com.renvalio.helpcentre.ui.helpcentre.HelpCentreUiListenerAdapter
import com.renvalio.helpcentre.ui.helpcentre.adapter.HelpCentreAdapter
import com.renvalio.helpcentre.ui.helpcentre.adapter.HelpCentreBinderRegistrar
import com.renvalio.helpcentre.ui.helpcentre.adapter.HelpCentreNuggetResolver
import com.renvalio.helpcentre.ui.helpcentre.adapter.decoration.DividerItemDecoration
import com.renvalio.helpcentre.ui.helpcentre.adapter.decoration.VerticalSpaceItemDecoration
import com.renvalio.helpcentre.ui.helpcentre.nuggets.HelpCentreNugget
import com.renvalio.helpcentre.ui.order.chapi.ActionListener
import com.renvalio.media.ImageLoader
import javax.inject.Inject

class ArticleSectionFragment : Fragment() {

    /**
     * Nullable so a test can supply a component through setDiComponent before onAttach;
     * injectDependencies falls back to HelpCentreComponent.component() only when it is still null.
     */
    private var helpCentreComponent: HelpCentreComponent? = null
    private lateinit var recyclerView: RecyclerView
    private lateinit var progressContainer: View

    @Inject
    lateinit var analytics: HelpCentreAnalytics

    @Inject
    lateinit var helpCentreIntentCreator: HelpCentreIntentCreator

    @Inject
    lateinit var helpCentreConfiguration: HelpCentreConfiguration

    @Inject
    lateinit var articleRepository: ArticleRepository

    @Inject
    lateinit var helpCentreBinderRegistrar: HelpCentreBinderRegistrar

    @Inject
    lateinit var helpCentreNuggetResolver: HelpCentreNuggetResolver

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var deferredActionHandler: DeferredActionHandler

    @Inject
    lateinit var eventLogger: EventLogger

    /**
     * Only article clicks are overridden; every other callback keeps the adapter base behaviour.
     * Each click logs analytics first, then opens the article by its id as a string.
     */
    private val uiListener = object : HelpCentreUiListenerAdapter() {
        override fun onArticleClicked(article: Article) {
            analytics.onClickArticle(article)
            startActivity(helpCentreIntentCreator.newViewArticleIdIntent(requireContext(), article.id.toString()))
        }
    }

    /**
     * A missing extra reads as 0L, and that id is still passed to getSectionForId; the result is
     * null only when the activity has no intent or the repository returns null. Both onStart and
     * loadSection call this, so the repository is queried once per call.
     */
    private fun getSectionFromIntent(): Section? = requireActivity().intent?.getLongExtra("com.renvalio.helpcentre.HelpCentreIntentCreator.EXTRA_SECTION_ID", 0L)?.let { articleRepository.getSectionForId(it) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_article_section, container, false)

        recyclerView = view.findViewById(R.id.rv_article_section)
        progressContainer = view.findViewById(R.id.container_progress)

        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The layout manager must be set before items can be laid out; the decorations stack,
        // giving a hairline gap and a divider between rows.
        recyclerView.setHasFixedSize(true)
        recyclerView.itemAnimator = DefaultItemAnimator()
        recyclerView.layoutManager = LinearLayoutManager(requireActivity())

        recyclerView.addItemDecoration(VerticalSpaceItemDecoration(recyclerView.resources.getDimensionPixelSize(R.dimen.ui_hairline)))
        recyclerView.addItemDecoration(DividerItemDecoration(activity, R.drawable.divider))

        // The list stays hidden until loadSection reaches showContent; on both error paths it
        // stays hidden and only the Boom message appears over the view.
        showProgress()
    }

    override fun onStart() {
        super.onStart()

        // Tracking happens on every start, not once; when the intent resolves no section, the
        // activity is finished instead of tracking.
        getSectionFromIntent()?.let { analytics.trackArticleSectionScreen(it) } ?: requireActivity().finish()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Injection must run before the extension is built, since it reads
        // helpCentreConfiguration, and before onUserLoaded can touch the registrar or repository.
        injectDependencies()

        // The extension takes the fragment lifecycle and a reference to onUserLoaded; the section
        // list is loaded from that callback and nowhere else in this class.
        FragmentUserAwareExtension(helpCentreConfiguration, ::onUserLoaded).apply {
            register(lifecycle)
        }
    }

    private fun injectDependencies() {
        // Stores the component that was used, so later calls reuse the same one rather than asking
        // HelpCentreComponent again.
        helpCentreComponent = (helpCentreComponent ?: HelpCentreComponent.component()).also { component -> component.inject(this) }
    }

    private fun onUserLoaded(user: UserWrapper?) {
        // The user is set on the registrar before any binding, so the adapter built in bindNuggets
        // is given a registrar that already holds it.
        helpCentreBinderRegistrar.setUser(user)
        loadSection()
    }

    private fun loadSection() {
        // The three outcomes are checked in order: no section, then a section with an empty
        // article list, then content. The article list is only tested for emptiness; the rows come
        // from the nugget resolver, keyed by the same section id.
        getSectionFromIntent().let { sectionFromIntent ->
            when {
                sectionFromIntent == null -> showNoSectionError()
                articleRepository.getArticlesForSectionId(sectionFromIntent.id).isEmpty() -> showNoArticleFound()
                else -> {
                    bindNuggets(helpCentreNuggetResolver.resolveSectionListNuggets(sectionFromIntent.id))
                    showContent()
                }
            }
        }
    }

    private fun bindNuggets(data: List<HelpCentreNugget>) {
        // A new adapter is built on each call and replaces any adapter already on the list. Action
        // buttons get ActionListener.NO_OP, so only article clicks are handled here.
        HelpCentreAdapter(uiListener, ActionListener.NO_OP, helpCentreConfiguration, analytics, imageLoader, deferredActionHandler, eventLogger)
            .apply {
                configureWithDefaultHolderFactories(LayoutInflater.from(activity))
                setBinderRegistrar(helpCentreBinderRegistrar)
                setSource(data)
            }.also { adapter -> recyclerView.adapter = adapter }
    }

    private fun showNoArticleFound() {
        Boom.with(context)
                .error(HelpCentreCause.NO_ARTICLE_FOUND)
                .addAction(BaseAction.OK, FinishActivityActionHandler(activity))
                .showIn(view)
    }

    private fun showNoSectionError() {
        Boom.with(context)
                .error(HelpCentreCause.NO_SECTION_AVAILABLE)
                .addAction(BaseAction.OK, FinishActivityActionHandler(activity))
                .showIn(view)
    }

    /**
     * showProgress and showContent are exact opposites, so exactly one of the list and the
     * progress container is visible after either call.
     */
    fun showProgress() {
        recyclerView.visibility = View.GONE
        progressContainer.visibility = View.VISIBLE
    }

    fun showContent() {
        recyclerView.visibility = View.VISIBLE
        progressContainer.visibility = View.GONE
    }

    /**
     * for tests purpose only
     */
    @VisibleForTesting
    fun setDiComponent(component: HelpCentreComponent) {
        helpCentreComponent = component
    }
}
