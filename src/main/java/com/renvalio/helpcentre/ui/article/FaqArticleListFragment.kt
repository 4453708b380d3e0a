/*
 * Renders the FAQ article list from the view model's UI state flow, switching between progress,
 * error and list views. Text typed in the search view is saved on the view model and applied as an
 * adapter filter, so each new Success state applies the last query again. Articles load when the
 * view is created, unless the state already holds a Success, as after a rotation.
 */
package com.renvalio.helpcentre.ui.article

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvalio.helpcentre.R
import com.renvalio.helpcentre.analytics.HelpCentreAnalytics
import com.renvalio.helpcentre.databinding.FragmentFaqArticleListBinding
import com.renvalio.helpcentre.di.HelpCentreComponent
import com.renvalio.helpcentre.ui.adapter.FaqListAdapter
import com.renvalio.utilities.ui.ScreenUtils
import com.renvalio.utilities.viewmodel.ViewModelFactory
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Every help article, filtered by the text typed in the search box; a click opens the article.
 */
class FaqArticleListFragment : Fragment(R.layout.fragment_faq_article_list) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var helpCentreAnalytics: HelpCentreAnalytics

    @Inject
    lateinit var screenUtils: ScreenUtils

    /**
     * Created with the fragment, not the view, so one adapter serves every view this fragment
     * instance builds.
     */
    private val adapter = FaqListAdapter()

    private lateinit var viewModel: FaqArticleListViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injecting in onAttach makes viewModelFactory ready before onViewCreated reads it.
        HelpCentreComponent.component().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentFaqArticleListBinding.bind(view)
        // Scoped to this fragment, so the same view model and its searchData survive configuration
        // changes.
        viewModel = ViewModelProvider(this, viewModelFactory)[FaqArticleListViewModel::class.java]

        binding.searchToolbar.setNavigationIcon(R.drawable.iconography_navigation_up_active)
        binding.searchToolbar.setNavigationOnClickListener { requireActivity().finish() }
        binding.searchToolbar.title = getString(R.string.title_faq_list)
        binding.faqArticleList.layoutManager = LinearLayoutManager(requireContext())
        binding.faqArticleList.adapter = adapter
        // Retry reloads the articles, and the collector below then follows the states the view
        // model emits.
        binding.containerError.errorButtonRetry.setOnClickListener { viewModel.loadArticles() }

        // Both submitting and every keystroke filter the list at once, with no debounce.
        binding.searchOverlay.jeSearchOverlay.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                search(query)
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                search(newText)
                return true
            }
        })

        viewLifecycleOwner.lifecycleScope.launch {
            // Loading, Error and Success each show only their own container and hide the other
            // two.
            viewModel.uiState.collect { state ->
                binding.containerProgress.visibility = if (state is FaqArticleListUiState.Loading) View.VISIBLE else View.GONE
                binding.containerError.errorFrameContainer.visibility = if (state is FaqArticleListUiState.Error) View.VISIBLE else View.GONE
                binding.faqArticleList.visibility = if (state is FaqArticleListUiState.Success) View.VISIBLE else View.GONE
                if (state is FaqArticleListUiState.Success) {
                    // The new list is set before the saved query is applied again; filtering first
                    // would act on the old list.
                    adapter.updateList(state.articleList)
                    // The adapter shows what its filter publishes: the whole list for an empty search.
                    adapter.filter(viewModel.searchData)
                }
            }
        }
        // The repository answers from its cache once the help centre's home has loaded the articles.
        if (viewModel.uiState.value !is FaqArticleListUiState.Success) {
            viewModel.loadArticles()
        }
    }

    /** Filters the list by [query] and remembers it across configuration changes. */
    fun search(query: String) {
        // Saved before filtering, so a Success that arrives later applies the same query.
        viewModel.searchData = query
        adapter.filter(query)
    }
}
