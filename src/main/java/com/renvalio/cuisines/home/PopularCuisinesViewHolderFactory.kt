/*
 * Creates popular-cuisines view holders for the Jubako adapter. It inflates the carousel layout
 * against the parent without attaching it. The resulting widget goes to a new holder along with
 * the factory's shared source checker and tracker.
 */
package com.renvalio.cuisines.home

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.renvalio.cuisines.PopularCuisinesTracker
import com.renvalio.cuisines.PopularCuisinesWidget
import com.renvalio.cuisines.R
import com.renvalio.jubako.JubakoAdapter
import com.renvalio.location.util.SuggestionSourceChecker

class PopularCuisinesViewHolderFactory(
    private val sourceChecker: SuggestionSourceChecker,
    private val tracker: PopularCuisinesTracker
) : JubakoAdapter.HolderFactory<PopularCuisinesContentDescriptionProvider.PopularCuisinesData?> {
    override fun createViewHolder(parent: ViewGroup): PopularCuisinesViewHolder {
        val layoutInflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = layoutInflater.inflate(R.layout.popular_cuisine_carousel, parent, false)
        // The layout root must be a PopularCuisinesWidget; any other root type makes this cast
        // throw ClassCastException.
        val widget = view as PopularCuisinesWidget
        return PopularCuisinesViewHolder(widget, sourceChecker, tracker)
    }
}
