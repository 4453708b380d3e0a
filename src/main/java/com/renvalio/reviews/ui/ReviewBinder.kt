/*
 * Copies a nullable Review onto any ReviewView, formatting its UTC rate date and converting its
 * average rating to Float.
 */
package com.renvalio.reviews.ui

import android.view.View
import com.renvalio.reviews.network.model.Review
import com.renvalio.utilities.time.Dates

class ReviewBinder(private var restaurantName: String) {

    /**
     * Parses the UTC date-time string and re-renders it as year-month-day hours:minutes in UTC.
     */
    private fun formatDate(date: String) = Dates.getYearMonthDayHoursMinutesUtcString(Dates.parseUTCDateTime(date))

    fun bind(review: Review?, view: ReviewView, isFirstItem: Boolean, isExpanded: Boolean, listener: View.OnClickListener) {
        // A null review leaves the view completely untouched.
        review?.let {
            view.apply {
                // Reset comes first so a recycled view drops any restaurant response and expansion
                // left from another review. The later calls then only turn on what this review
                // needs.
                resetState()
                setShowMoreListener(listener)
                setName(review.customerName)
                setReview(review.customerComments)
                setDate(formatDate(review.rateDate))
                setRating(review.ratingAverage.toFloat())
                if (isExpanded) setExpanded() else setContracted()
                if (review.restaurantComments.isNotEmpty()) {
                    setRestaurantResponse(restaurantName, review.restaurantComments)
                }
                if (isFirstItem) addMarginToItem() else removeMarginFromItem()
            }
        }
    }
}
