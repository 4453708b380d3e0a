/*
 * Shows one service's week of opening times. newInstance stores the days as a parcelable list in
 * the fragment's arguments. onCreateView reads them back and hands them to the schedule layout to
 * draw.
 */
package com.renvalio.restaurantinfo.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.renvalio.restaurantinfo.databinding.LayoutOpeningTimesBinding
import com.renvalio.restaurantinfo.model.DisplayDailyOpeningInfo

/**
 * One page of the opening-times pager: the week of one service.
 */
class OpeningTimesFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LayoutOpeningTimesBinding.inflate(inflater, container, false)
        // Arguments survive the fragment being recreated, so the days are read from them. A
        // missing list becomes an empty one and draws an empty schedule.
        val days = requireArguments().getParcelableArrayList<DisplayDailyOpeningInfo>(ARG_DAILY_OPENING_INFO).orEmpty()
        binding.openingTimesLayout.createSchedule(days)
        return binding.root
    }

    companion object {
        private const val ARG_DAILY_OPENING_INFO = "daily_opening_info"

        fun newInstance(dailyOpeningInfo: List<DisplayDailyOpeningInfo>) = OpeningTimesFragment().apply {
            // putParcelableArrayList takes an ArrayList, so any List passed in is copied into one.
            arguments = Bundle().apply { putParcelableArrayList(ARG_DAILY_OPENING_INFO, ArrayList(dailyOpeningInfo)) }
        }
    }
}
