/*
 * The display contract for one review row, so ReviewBinder can fill any implementation. The
 * nullable parameters leave it to each implementation to decide how missing values appear.
 */
package com.renvalio.reviews.ui

import android.view.View

interface ReviewView {

    fun setShowMoreListener(listener: View.OnClickListener)

    fun resetState()

    fun setDate(date: String?)

    fun setName(name: String?)

    fun setReview(review: String?)

    fun setContracted()

    fun setExpanded()

    fun setRestaurantResponse(
            restaurantName: String?,
            restaurantComment: String?
    )

    fun setRating(rating: Float?)

    fun addMarginToItem()

    fun removeMarginFromItem()
}
