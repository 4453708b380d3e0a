/*
 * Gives the reviews screen's view model its injected repository. create builds a ReviewsViewModel
 * whatever class is requested, hence the cast.
 */
package com.renvalio.reviews.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.renvalio.reviews.repository.ReviewsRepository
import javax.inject.Inject

/**
 * Makes the reviews screen's view model.
 */
class ReviewsViewModelFactory @Inject constructor(
    private val repository: ReviewsRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ReviewsViewModel(repository) as T
}
