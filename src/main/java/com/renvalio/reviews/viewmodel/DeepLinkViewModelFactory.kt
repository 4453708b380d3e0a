/*
 * Gives the deep link screen's view model its injected repository. create builds a
 * DeepLinkViewModel whatever class is requested, hence the unchecked cast.
 */
package com.renvalio.reviews.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.renvalio.reviews.repository.SeoRestaurantRepository
import javax.inject.Inject

/**
 * Makes the reviews deep link screen's view model.
 */
class DeepLinkViewModelFactory @Inject constructor(
    private val repository: SeoRestaurantRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = DeepLinkViewModel(repository) as T
}
