/*
 * Turns a restaurant id into a paged review list and its network state. showReviews sets the id,
 * map asks the repository for a Reviews bundle, and two switchMaps forward that bundle's pagedList
 * and networkState.
 */
package com.renvalio.reviews.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList
import com.renvalio.reviews.network.model.Review
import com.renvalio.reviews.repository.PagingNetworkState
import com.renvalio.reviews.repository.Reviews
import com.renvalio.reviews.repository.ReviewsRepository

class ReviewsViewModel(private val repository: ReviewsRepository) : ViewModel() {

    private val restaurantId = MutableLiveData<String>()

    /**
     * map only runs while observed, so fetchReviews is not called until pagedReviews or
     * networkStateData has an active observer.
     */
    private val reviewsData: LiveData<Reviews> = Transformations.map(restaurantId) { fetchReviews(it) }

    private val pagedReviews: LiveData<PagedList<Review>> = Transformations.switchMap(reviewsData) { it.pagedList }
    private val networkStateData: LiveData<PagingNetworkState> = Transformations.switchMap(reviewsData) { it.networkState }

    fun showReviews(restaurant: String): Boolean {
        // Repeating the current id returns false and keeps the existing list; a new id triggers a
        // fresh repository call.
        if (restaurantId.value == restaurant) {
            return false
        }
        restaurantId.value = restaurant
        return true
    }

    fun retry() {
        // Does nothing before a Reviews bundle exists or when it carries no retry.
        reviewsData.value?.retry?.invoke()
    }

    fun getReviewsList(): LiveData<PagedList<Review>> = pagedReviews

    fun getNetworkState(): LiveData<PagingNetworkState> = networkStateData

    private fun fetchReviews(restaurantId: String): Reviews {
        return repository.getReviews(restaurantId)
    }
}
