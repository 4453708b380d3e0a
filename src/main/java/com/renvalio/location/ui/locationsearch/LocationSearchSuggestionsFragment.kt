/*
 * Shows a postcode search screen: typed text in the search overlay goes to the view model,
 * suggestions appear in a list, and picking one or going back is reported to the hosting activity
 * through Listener. onCreate builds the Dagger component and injects the factory before viewModel
 * is first read. onCreateView inflates the binding and builds the adapter before rendering,
 * because the renderer is given that adapter. onViewCreated then sets up the overlay and registers
 * the back callback. The binding lives only between onCreateView and onDestroyView.
 */
package com.renvalio.location.ui.locationsearch

import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvalio.di.component
import com.renvalio.di.managedComponent
import com.renvalio.location.R
import com.renvalio.location.databinding.FragmentLocationSearchSuggestionsBinding
import com.renvalio.location.di.DaggerLocationComponent
import com.renvalio.location.di.LocationComponent
import com.renvalio.location.ui.locationsearch.adapter.AdapterDataModifiedObserver
import com.renvalio.location.ui.locationsearch.model.Suggestion
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@ExperimentalCoroutinesApi
@FlowPreview
class LocationSearchSuggestionsFragment : Fragment() {

    private var _binding: FragmentLocationSearchSuggestionsBinding? = null
    /**
     * Throws if read outside onCreateView to onDestroyView, because _binding is null there.
     */
    private val binding get() = _binding!!
    /**
     * Assigned in setupSuggestionsList; onDestroyView also uses it, so a view must have been
     * created first.
     */
    private lateinit var suggestionsAdapter: LocationSearchSuggestionsAdapter
    @Inject internal lateinit var viewModelFactory: LocationSearchViewModelFactory

    /**
     * Requires [viewModelFactory] in order to be lazy and the component to inject
     */
    internal val viewModel by viewModels<LocationSearchViewModel> { viewModelFactory }

    /**
     * Reads requireContext and resources, so it must be first used while attached; onCreate is
     * where that happens.
     */
    private val locationComponent: LocationComponent by managedComponent {
        DaggerLocationComponent.builder()
            .fragment(this)
            .activity(activity)
            .resources(resources)
            .appComponent(requireContext().applicationContext.component)
            .build()
    }

    /**
     * Registered on the adapter in setupSuggestionsList and removed in onDestroyView; its callback
     * reads binding, so it must not run after the view is gone.
     */
    private val adapterDataObserver = AdapterDataModifiedObserver {
        binding.locationSuggestionsList.scrollToPosition(0)
    }

    /**
     * Enabled from the start; registered with viewLifecycleOwner, so the dispatcher drops it when
     * the view is destroyed.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            handleBackNavigation()
        }
    }

    /**
     * Back works in two steps. If the view model holds a non-blank lastSearch, for example "AB1",
     * that text goes back into the box and is searched again, then the stored search is reset.
     * With a blank lastSearch, the overlay hides and the activity is told the search was
     * cancelled.
     */
    private fun handleBackNavigation() {
        val searchTerm = viewModel.lastSearch
        if (searchTerm.isBlank()) {
            binding.searchOverlay.animateHide()
            (requireActivity() as Listener).onAddressSearchCancelled()
        } else {
            binding.searchOverlay.searchView.setQuery(searchTerm, false)
            viewModel.onPostCodeSearchChanged(searchTerm)
            viewModel.resetLastSearch()
        }
    }

    /**
     * Needs suggestionsAdapter to be assigned already, so setupSuggestionsList must run first.
     */
    private fun renderScreen() {
        LocationSearchSuggestionsRenderer.renderAddressSuggestionsScreen(AddressSuggestionsFragmentRenderContext(
            binding,
            viewModel,
            this,
            suggestionsAdapter
        ))

        // Removes the callback before telling the activity, so later back presses are not caught
        // here.
        viewModel.backToHomeEvent.observe(viewLifecycleOwner) {
            backPressedCallback.remove()
            (requireActivity().let { it as Listener }).onAddressSearchAddressSelected()
        }
    }

    private fun observeQueryTextChanges(searchView: SearchView) {
        searchView.setOnQueryTextListener(object: SearchView.OnQueryTextListener {
            // Every change is forwarded, including text set with setQuery.
            override fun onQueryTextChange(newText: String): Boolean {
                viewModel.onPostCodeSearchChanged(newText)
                return true
            }

            // Submitting only drops focus; returning true marks the event as handled.
            override fun onQueryTextSubmit(query: String): Boolean {
                searchView.clearFocus()
                return true
            }
        })
    }

    private fun setupSuggestionsList() {
        // The adapter calls back into this fragment through the two method references, on select
        // and on delete.
        suggestionsAdapter = LocationSearchSuggestionsAdapter(
            SuggestionBinder(),
            this::performLocationSearch,
            this::deleteRecentSearchSuggestion
        )

        with(binding.locationSuggestionsList) {
            adapter = suggestionsAdapter
            layoutManager = LinearLayoutManager(activity)
            // Tells the RecyclerView that content changes do not change its own size.
            setHasFixedSize(true)
        }

        suggestionsAdapter.registerAdapterDataObserver(adapterDataObserver)
    }

    private fun setupSearchOverlay() {
        val searchView = binding.searchOverlay.searchView
        // A text keyboard that starts in capital letters, suited to postcodes.
        searchView.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
        searchView.queryHint = getString(R.string.search_by_postcode)
        observeQueryTextChanges(searchView)
        binding.searchOverlay.showSearchView()

        binding.searchOverlay.setUpButtonClickListener {
            handleBackNavigation()
        }
        // A null address from newInstance gives a null string here, so nothing is prefilled.
        arguments?.getString(ARG_ADDRESS)?.let {
            binding.searchOverlay.updateQuery(it, true)
        }
    }

    private fun performLocationSearch(suggestion: Suggestion) {
        // Suggestions that are not full or recent addresses replace the typed text without
        // submitting. Full and recent addresses leave the box as it was.
        if (suggestion.type != Suggestion.Type.FULL_ADDRESS && suggestion.type != Suggestion.Type.RECENT_ADDRESS) {
                binding.searchOverlay.searchView.setQuery(suggestion.text, false)
        }
        viewModel.onSuggestionSelected(suggestion)
        hideSoftKeyboard()
        binding.searchOverlay.searchView.clearFocus()
    }

    private fun hideSoftKeyboard() {
        val inputMethodService = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hides the keyboard only when it is taking input; a null currentFocus passes a null
        // window token.
        if (inputMethodService.isAcceptingText) {
            inputMethodService.hideSoftInputFromWindow(requireActivity().currentFocus?.windowToken, 0)
        }
    }

    private fun deleteRecentSearchSuggestion(suggestion: Suggestion) {
        viewModel.onDeleteRecentSearchSuggestion(suggestion)
    }

    private fun registerBackCallback() =
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before viewModel is read, since the factory is lateinit.
        locationComponent.inject(this)
        // Sets the activity window to resize when the soft keyboard shows.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentLocationSearchSuggestionsBinding.inflate(inflater, container, false)
        setupSuggestionsList()
        renderScreen()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters before the binding is cleared, because the observer's callback reads
        // binding.
        suggestionsAdapter.unregisterAdapterDataObserver(adapterDataObserver)
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupSearchOverlay()
        registerBackCallback()
    }

    companion object {
        private const val ARG_ADDRESS = "address"

        /**
         * A null address is stored as is and skipped when the overlay is set up.
         */
        fun newInstance(
            address: String?
        ): LocationSearchSuggestionsFragment {
            val fragment = LocationSearchSuggestionsFragment()
            val args = Bundle()
            args.putString(ARG_ADDRESS, address)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The hosting activity must implement this; the casts throw if it doesn't.
     */
    interface Listener {
        fun onAddressSearchAddressSelected()
        fun onAddressSearchCancelled()
    }
}
