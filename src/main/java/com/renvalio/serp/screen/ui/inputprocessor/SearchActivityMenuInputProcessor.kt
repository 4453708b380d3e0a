/*
 * Maps a selected options-menu item to a screen action and returns a Boolean flag. The flag is
 * true only when the home item triggers onBackPressed. Every other branch returns false, including
 * branches that open screens or dispatch events.
 */
package com.renvalio.serp.screen.ui.inputprocessor

import android.view.MenuItem
import com.renvalio.serp.R
import com.renvalio.serp.screen.ui.SearchActivityFragmentManager
import com.renvalio.serp.screen.ui.SearchActivityViewHolder
import com.renvalio.serp.screen.ui.SearchResultsActivity
import com.renvalio.serp.screen.ui.event.ActivateDishSearch
import com.renvalio.serp.screen.ui.event.GoToRefineScreenEvent
import com.renvalio.serp.screen.ui.setupToolbar
import com.renvalio.serp.screen.viewmodel.SerpViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@ExperimentalCoroutinesApi
@FlowPreview
object SearchActivityMenuInputProcessor {

    fun configureMenuInputProcessor(menuItem: MenuItem,
                                    viewHolder: SearchActivityViewHolder,
                                    viewModel: SerpViewModel,
                                    activity: SearchResultsActivity,
                                    searchActivityFragmentManager: SearchActivityFragmentManager): Boolean {

        val itemId = menuItem.itemId

        return when {
            itemId == android.R.id.home -> {
                // The toolbar is set up before the filter check, so this runs whether or not back
                // navigation follows.
                viewHolder.setupToolbar(activity)
                // While filter screens are visible, this branch returns false and does not call
                // onBackPressed.
                if (searchActivityFragmentManager.areFilterScreensVisible()) {
                    false
                } else {
                    activity.onBackPressed()
                    true
                }
            }
            // The filters screen is opened before the event is dispatched, and the result is false
            // even though the item was acted on.
            itemId == R.id.menu_refine -> {
                searchActivityFragmentManager.openOtherFiltersScreen()
                viewModel.dispatchUiEvent(GoToRefineScreenEvent)
                false
            }
            // This dispatches the same event as a click on the dish search box.
            itemId == R.id.menu_filter_by_name -> {
                viewModel.dispatchUiEvent(ActivateDishSearch)
                false
            }
            else -> false
        }
    }
}
