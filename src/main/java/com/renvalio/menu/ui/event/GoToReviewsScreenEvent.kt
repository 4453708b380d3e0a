/*
 * Navigation event carrying the reviews data for the reviews screen to display.
 */
package com.renvalio.menu.ui.event

import com.renvalio.menu.model.DisplayReviews

data class GoToReviewsScreenEvent(
    val reviewsData: DisplayReviews
) : NavigationEvent()
