/*
 * Holds every dependency the input binders need in one value, so the whole set can be passed as
 * the environment of a Reader and read by each binder on its own.
 */
package com.renvalio.serp.screen.ui.inputprocessor

import com.renvalio.dispatcher.Dispatcher
import com.renvalio.serp.dishsearch.DishSearchFeatureHandler
import com.renvalio.serp.screen.ui.SearchActivityFragmentManager
import com.renvalio.serp.screen.ui.SearchActivityUiState
import com.renvalio.serp.screen.ui.SearchActivityViewHolder
import com.renvalio.serp.screen.ui.SearchResultsActivity
import com.renvalio.serp.screen.viewmodel.SerpViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

/**
 * All binders get the same instance, so any change one makes to uiState is seen by the others. The
 * focus binder, for example, reads and clears the ignore flag that it holds.
 */
@ExperimentalCoroutinesApi
@FlowPreview
data class SearchActivityInputContext(
    val viewHolder: SearchActivityViewHolder,
    val viewModel: SerpViewModel,
    val activity: SearchResultsActivity,
    val uiState: SearchActivityUiState,
    val searchActivityFragmentManager: SearchActivityFragmentManager,
    val dishSearchFeatureHandler: DishSearchFeatureHandler,
    val homeDispatcher: Dispatcher.Home)
