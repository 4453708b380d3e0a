/*
 * Provides one OpeningTimesFragment page per service, each built from that service's daily opening
 * info. setData swaps the whole list and signals a full change, so the page count always follows
 * the latest data.
 */
package com.renvalio.restaurantinfo.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.renvalio.restaurantinfo.model.DisplayOpeningTimesByService
import com.renvalio.restaurantinfo.ui.OpeningTimesFragment

class OpeningTimesAdapter(activity: FragmentActivity) :
    FragmentStateAdapter(activity) {

    private var dailyOpeningTimes = listOf<DisplayOpeningTimesByService>()

    override fun createFragment(position: Int): Fragment {
        return OpeningTimesFragment.newInstance(dailyOpeningTimes[position].dailyOpeningInfo)
    }

    override fun getItemCount(): Int = dailyOpeningTimes.size

    fun setData(dailyOpeningTimesByService: List<DisplayOpeningTimesByService>) {
        dailyOpeningTimes = dailyOpeningTimesByService
        notifyDataSetChanged()
    }
}
