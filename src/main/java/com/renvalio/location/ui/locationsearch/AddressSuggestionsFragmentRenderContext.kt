/*
 * Groups the suggestions screen's view binding, view model, hosting fragment and suggestions
 * adapter into one data value, so they travel together and gain equality and copy.
 */
package com.renvalio.location.ui.locationsearch

import androidx.fragment.app.Fragment
import com.renvalio.location.databinding.FragmentLocationSearchSuggestionsBinding
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@FlowPreview
@ExperimentalCoroutinesApi
data class AddressSuggestionsFragmentRenderContext(
    val binding: FragmentLocationSearchSuggestionsBinding,
    val viewModel: LocationSearchViewModel,
    val fragment: Fragment,
    val suggestionsAdapter: LocationSearchSuggestionsAdapter
)
