/*
 * Uses the refine widget feature flag to decide whether the widget shows and how tall the
 * collapsing toolbar is. The widget is shown only when the feature is on and the view is not
 * embedded.
 */
package com.renvalio.serp.otherfilters.ui.experimenthandler

import android.content.res.Resources
import com.renvalio.experiment.fullstack.SerpRefineWidgetFeature
import com.renvalio.serp.R
import com.renvalio.serp.dishsearch.DishSearchFeatureHandler
import com.renvalio.serp.screen.model.Model
import com.renvalio.serp.screen.ui.SearchResultsActivity
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@ExperimentalCoroutinesApi
@FlowPreview
class RefineWidgetExperimentHandler @Inject constructor(
    private val serpRefineWidgetFeature: SerpRefineWidgetFeature,
    private val serpDishSearchFeatureHandler: DishSearchFeatureHandler
) : Model.RefineWidgetExperimentHandler {

    override fun shouldRefineWidgetBeDisplayed(
        activity: SearchResultsActivity,
        isThisViewEmbedded: Boolean
    ) = serpRefineWidgetFeature.isFeatureEnabled() && !isThisViewEmbedded

    /**
     * When the feature is on, this returns the taller all-filters dimension. Otherwise the height
     * comes from the dish search handler.
     */
    override fun getCollapsibleToolbarHeight(resources: Resources) =
        when {
            serpRefineWidgetFeature.isFeatureEnabled() ->
                resources.getDimensionPixelSize(R.dimen.collapsing_toolbar_with_all_filters_height)
            else -> serpDishSearchFeatureHandler.getCollapsibleToolbarHeight(resources)
        }
}
