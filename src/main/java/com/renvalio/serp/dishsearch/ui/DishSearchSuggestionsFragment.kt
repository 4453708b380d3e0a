/*
 * Shows dish search suggestions from the activity-scoped SerpViewModel in a RecyclerView, with a
 * footer offering a search for the typed query. onAttach injects the feature handler and view
 * model factory through the host activity's component. onViewCreated then binds the views, builds
 * the adapter, colours the footer and starts observing suggestions. A successful result replaces
 * the adapter's list and refreshes the footer. Tapping a suggestion or the footer sends a
 * DishSearchEvent back to the shared view model.
 */
package com.renvalio.serp.dishsearch.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renvalio.serp.R
import com.renvalio.serp.dishsearch.PredictiveDishSearchFeatureHandler
import com.renvalio.serp.restaurantslist.ui.adapter.AdapterDataModifiedObserver
import com.renvalio.serp.screen.model.models.data.SuggestionResponse
import com.renvalio.serp.screen.ui.SearchResultsActivity
import com.renvalio.serp.screen.ui.event.DishSearchEvent
import com.renvalio.serp.screen.ui.event.DishSearchQuerySource
import com.renvalio.serp.screen.viewmodel.SerpViewModel
import com.renvalio.serp.screen.viewmodel.ViewModelFactory
import com.renvalio.utilities.result.Result
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@ExperimentalCoroutinesApi
@FlowPreview
class DishSearchSuggestionsFragment : Fragment(R.layout.fragment_dish_search_suggestions) {

    /**
     * Filled in onAttach, which runs before onViewCreated and before the lazy viewModel first
     * calls factoryProducer.
     */
    @Inject
    lateinit var predictiveDishSearchFeatureHandler: PredictiveDishSearchFeatureHandler

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    // Shared with the hosting activity
    private val viewModel by viewModels<SerpViewModel>(
        ownerProducer = { activity as FragmentActivity },
        factoryProducer = { viewModelFactory }
    )

    private lateinit var suggestionsRecyclerView: RecyclerView

    private lateinit var seeAllResultsFooter: TextView

    private lateinit var suggestionsAdapter: DishSearchSuggestionsAdapter

    /**
     * Scrolls the list back to its first row when the adapter reports a data change, so a new set
     * of suggestions starts at the top. The lambda reads suggestionsRecyclerView, so it is
     * registered only while a view exists.
     */
    private val dataModifiedObserver = AdapterDataModifiedObserver {
        suggestionsRecyclerView.scrollToPosition(0)
    }

    /**
     * Injection happens before super.onAttach. The cast throws ClassCastException if the host is
     * not a SearchResultsActivity.
     */
    override fun onAttach(context: Context) {
        (activity as SearchResultsActivity).featureComponent.inject(this)
        super.onAttach(context)
    }

    override fun onDestroyView() {
        // Each onViewCreated builds a new adapter and registers this same observer, so the old
        // adapter must drop it when the view goes away.
        suggestionsAdapter.unregisterAdapterDataObserver(dataModifiedObserver)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: the later steps read the lateinit views, and observing comes last so
        // the first emission finds the adapter in place.
        bindViews(view)
        setUpSuggestionsList()
        applyFooterBackground(view)
        observeSuggestions()
    }

    private fun observeSuggestions() {
        // Tied to the view lifecycle, so updates stop at onDestroyView. A recreated view receives
        // the latest value again.
        viewModel.dishSearchSuggestions.observe(viewLifecycleOwner) { result ->
            handleSuggestionsResult(result)
        }
    }

    private fun applyFooterBackground(view: View) {
        // The footer uses background_primary when category headers are shown and white otherwise.
        if (predictiveDishSearchFeatureHandler.shouldCategoryHeadersBeDisplayedForSuggestionList) {
            seeAllResultsFooter.setBackgroundColor(ContextCompat.getColor(view.context, R.color.background_primary))
        } else {
            seeAllResultsFooter.setBackgroundColor(ContextCompat.getColor(view.context, R.color.white))
        }
    }

    private fun setUpSuggestionsList() {
        // The function reference sends suggestion taps through the same event path as the footer.
        suggestionsAdapter = DishSearchSuggestionsAdapter(
            suggestionBinder = SuggestionBinder(),
            predictiveDishSearchFeatureHandler = predictiveDishSearchFeatureHandler,
            suggestionClickListener = ::performDishSearch
        )
        suggestionsRecyclerView.adapter = suggestionsAdapter
        suggestionsRecyclerView.layoutManager = LinearLayoutManager(activity)
        suggestionsRecyclerView.setHasFixedSize(true)
        suggestionsAdapter.registerAdapterDataObserver(dataModifiedObserver)
    }

    private fun bindViews(view: View) {
        suggestionsRecyclerView = view.findViewById(R.id.dish_suggestions_list)
        seeAllResultsFooter = view.findViewById(R.id.see_all_results_footer)
    }

    /**
     * Only Success changes the UI. An Error leaves the current list and footer as they are.
     */
    private fun handleSuggestionsResult(result: Result<Unit, SuggestionResponse>) {
        when (result) {
            is Result.Success<SuggestionResponse> -> {
                suggestionsAdapter.updateSuggestionList(result.value.suggestions)
                updateFooter(result.value)
            }
            is Result.Error<*> -> {
            }
        }
    }

    private fun updateFooter(suggestionResponse: SuggestionResponse) {
        // The footer is hidden only when there are no suggestions and the query is empty. A query
        // with zero suggestions still shows the footer with that query in its text.
        if (suggestionResponse.suggestions.isEmpty() && suggestionResponse.usedQuery.isEmpty()) {
            hideSeeAllResultsFooter()
        } else {
            showSeeAllResultsFooter(suggestionResponse)
        }

        // The listener is replaced on every update, so a tap always searches the latest response's
        // usedQuery.
        seeAllResultsFooter.setOnClickListener { onSeeAllResultsClicked(suggestionResponse, it) }
    }

    private fun onSeeAllResultsClicked(suggestionResponse: SuggestionResponse, view: View) {
        // The footer search is reported as USER_INPUT, using the query exactly as the response
        // echoed it.
        performDishSearch(suggestionResponse.usedQuery, DishSearchQuerySource.USER_INPUT)
    }

    private fun hideSeeAllResultsFooter() {
        seeAllResultsFooter.isVisible = false
    }

    private fun showSeeAllResultsFooter(suggestionResponse: SuggestionResponse) {
        seeAllResultsFooter.isVisible = true
        seeAllResultsFooter.text = getString(R.string.suggestion_list_footer_message, suggestionResponse.usedQuery)
    }

    private fun performDishSearch(query: String, dishSearchQuerySource: DishSearchQuerySource) {
        viewModel.dispatchUiEvent(DishSearchEvent(query, dishSearchQuerySource))
    }

    companion object {

        fun newInstance() = DishSearchSuggestionsFragment()
    }
}
