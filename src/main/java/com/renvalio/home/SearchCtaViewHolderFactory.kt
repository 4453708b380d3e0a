/*
 * Creates search button holders for the Jubako adapter, inflating the button layout and handing
 * each holder the same dispatcher and tracker.
 */
package com.renvalio.home

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.renvalio.dispatcher.Dispatcher
import com.renvalio.home.tracking.HomeTracker
import com.renvalio.jubako.JubakoAdapter
import com.renvalio.jubako.JubakoViewHolder
import com.renvalio.location.UserLocation

class SearchCtaViewHolderFactory(
    private val serpDispatcher: Dispatcher.Serp,
    private val homeTracker: HomeTracker
) : JubakoAdapter.HolderFactory<UserLocation> {

    /**
     * With attachToRoot false, the parent only supplies layout parameters, and the view is not
     * added to it here.
     */
    override fun createViewHolder(parent: ViewGroup): JubakoViewHolder<UserLocation> =
            SearchCtaViewHolder(
                    (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                    .inflate(R.layout.open_home_search_button, parent, false),
                    serpDispatcher, homeTracker)
}
