/*
 * Connects the fragment's layout to the country list: it owns the adapter, switches between the
 * loading and content views by UiState, and forwards row taps to the fragment's ViewListener.
 */
package com.renvalio.countryswitcher.ui

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvalio.countryswitcher.databinding.FragmentCountrySwitchBinding
import com.renvalio.countryswitcher.ui.model.DisplayCountry
import com.renvalio.countryswitcher.ui.model.UiState

class CountrySwitchBinder(
        private val binding: FragmentCountrySwitchBinding,
        private val callback: CountrySwitchFragment.ViewListener
) : CountryAdapter.Callback {

    /**
     * Set by initialise; calling handleUiState first throws because the adapter is not yet
     * assigned.
     */
    private lateinit var countryAdapter: CountryAdapter

    private fun createAdapter() {
        countryAdapter = CountryAdapter(this)
    }

    private fun setupRecyclerView() = with(binding) {
        recyclerView.apply {
            layoutManager = LinearLayoutManager(binding.root.context)
            adapter = countryAdapter
            addItemDecoration(DividerItemDecoration(binding.root.context, DividerItemDecoration.VERTICAL))
        }
    }

    fun handleUiState(uiState: UiState) {
        when (uiState) {
            is UiState.Content -> {
                // Child 1 of the flipper is the list and child 0 is the loading view.
                binding.viewFlipper.displayedChild = 1
                countryAdapter.submitList(uiState.countryList)
            }
            UiState.Loading -> binding.viewFlipper.displayedChild = 0
        }
    }

    /**
     * Must run before any handleUiState call, and creates the adapter before the RecyclerView
     * takes it.
     */
    fun initialise() {
        createAdapter()
        setupRecyclerView()
    }

    override fun onClickItem(displayCountry: DisplayCountry) {
        callback.onCountryClick(displayCountry)
    }

    interface Callback {
        fun onCountryClick(displayCountry: DisplayCountry)
    }

}
