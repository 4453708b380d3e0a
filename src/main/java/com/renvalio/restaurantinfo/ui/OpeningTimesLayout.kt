/*
 * Builds a vertical list of weekday rows with dividers between them. The list is filled with
 * placeholder rows while loading, or with one row per day showing either its time ranges or a
 * closed label. Each fill call removes the old rows first, so calling it again replaces the rows
 * instead of appending to them.
 */
package com.renvalio.restaurantinfo.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat

import com.renvalio.restaurantinfo.R
import com.renvalio.restaurantinfo.model.DisplayDailyOpeningInfo
import com.renvalio.restaurantinfo.model.DisplayOpeningTime
import com.renvalio.restaurantinfo.ui.util.Day

class OpeningTimesLayout(context: Context, attrs: AttributeSet?) : LinearLayoutCompat(context, attrs) {

    init {
        orientation = VERTICAL
        showDividers = SHOW_DIVIDER_MIDDLE
        dividerDrawable = resources.getDrawable(R.drawable.divider_grey_new, context.theme)
    }

    /**
     * Formats each range with the opening_times string as (open, close) and joins the results with
     * seven spaces, so two ranges appear as "first       second" on one line.
     */
    private fun formatOpeningTimes(openingTimes: List<DisplayOpeningTime>) =
        openingTimes.map { openingTime -> context.getString(R.string.opening_times, openingTime.open, openingTime.close) }.joinToString("       ")

    fun createLoadingSchedule(days: List<String>) {
        removeAllViews()
        days.forEach { day ->
            val dayView = LayoutInflater.from(context).inflate(R.layout.item_opening_time_loading, this, false)
            dayView.findViewById<TextView>(R.id.key).text = day
            addView(dayView)
        }
    }

    fun createSchedule(dailyOpeningInfo: List<DisplayDailyOpeningInfo>) {
        removeAllViews()
        dailyOpeningInfo.forEach { displayDailyOpeningInfo ->
            val resource = if (displayDailyOpeningInfo.isCurrentDay) R.layout.item_opening_time_current_day else R.layout.item_opening_time
            val view = LayoutInflater.from(context).inflate(resource, this, false)
            // The Day value's ordinal indexes the weekdays string array, so the array must list
            // the days in the same order that Day declares them.
            val day = view.context.resources.getStringArray(R.array.weekdays)[Day.fromValue(displayDailyOpeningInfo.dayOfWeek).ordinal]
            view.findViewById<TextView>(R.id.key).text = day
            if (displayDailyOpeningInfo.isClosed) {
                view.findViewById<TextView>(R.id.time).text = view.context.getString(R.string.opening_times_closed)
            } else {
                view.findViewById<TextView>(R.id.time).text = formatOpeningTimes(displayDailyOpeningInfo.times)
            }
            addView(view)
        }
    }
}
