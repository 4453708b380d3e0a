/*
 * Groups everything the search results screen's renderers need (views, view model, host activity,
 * fragments, UI state, feature and experiment handlers, resources and screen helpers) into one
 * immutable value, so each renderer takes a single argument.
 */
package com.renvalio.serp.screen.ui.renderer

import android.content.res.Resources
import com.renvalio.serp.dishsearch.DishSearchFeatureHandler
import com.renvalio.serp.dishsearch.PredictiveDishSearchFeatureHandler
import com.renvalio.serp.screen.model.Model
import com.renvalio.serp.screen.ui.SearchActivityFragmentManager
import com.renvalio.serp.screen.ui.SearchActivityUiState
import com.renvalio.serp.screen.ui.SearchActivityViewHolder
import com.renvalio.serp.screen.ui.SearchResultsActivity
import com.renvalio.serp.screen.viewmodel.SerpViewModel
import com.renvalio.utilities.ui.ScreenUtils
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

/**
 * Being a data class, it gets value equality and copy, so a caller can replace one dependency
 * while keeping the rest; the coroutine opt-in markers carry over to any code that uses it.
 */
@ExperimentalCoroutinesApi
@FlowPreview
data class SearchActivityRenderContext(
    val viewHolder: SearchActivityViewHolder,
    val viewModel: SerpViewModel,
    val activity: SearchResultsActivity,
    val searchActivityFragmentManager: SearchActivityFragmentManager,
    val uiState: SearchActivityUiState,
    val dishSearchFeatureHandler: DishSearchFeatureHandler,
    val predictiveDishSearchFeatureHandler: PredictiveDishSearchFeatureHandler,
    val refineWidgetExperimentHandler: Model.RefineWidgetExperimentHandler,
    val resources: Resources,
    val screenUtils: ScreenUtils
)
