package com.renvalio.serp.screen.ui

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.andremion.counterfab.CounterFab
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.renvalio.serp.R
import com.renvalio.serp.databinding.ActivitySerpBinding
import com.renvalio.serp.otherfilters.ui.RefineWidgetView
import com.renvalio.widget.JESearchOverlay

/**
 * The views of the search results screen that its input processors and renderers use. The refine
 * container is there only in the two-pane (tablet) layout.
 */
class SearchActivityViewHolder(binding: ActivitySerpBinding) {
    val serpMain: CoordinatorLayout = binding.serpMain
    val appBarLayout: AppBarLayout = binding.appBarLayout!!
    val collapsingToolbarLayout: CollapsingToolbarLayout = binding.collapsingToolbar!!
    val basketFinderButton: CounterFab = binding.basketFinderButton
    val cuisinesCarouselRecyclerView: RecyclerView = binding.cuisinesCarousel!!
    internal val refineWidgetView: RefineWidgetView? = binding.refineWidget
    val refineContainer: FrameLayout? = binding.serpRefineContainer
    val toolbar: Toolbar = binding.root.findViewById(R.id.toolbar)
    val searchOverlay: JESearchOverlay = binding.root.findViewById(R.id.je_search_overlay)
    val dishSearchView: View? = binding.root.findViewById(R.id.dish_search_view)
}

/** Makes the screen's toolbar the action bar, with the up button. */
fun SearchActivityViewHolder.setupToolbar(activity: AppCompatActivity) {
    activity.setSupportActionBar(toolbar)
    activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
}

/** Two panes (filters beside the results) when the layout has the refine container. */
fun isTabletModeOn(refineContainer: View?): Boolean = refineContainer != null

@JvmName("isTabletModeOnExtension")
fun View?.isTabletModeOn(): Boolean = isTabletModeOn(this)

@get:JvmName("isTabletModeOnProperty")
val View?.isTabletModeOn: Boolean get() = isTabletModeOn(this)
