/*
 * Supplies RestaurantInfoViewModel to ViewModelProvider with its two use cases and mapper, which
 * are injected into this factory.
 */
package com.renvalio.restaurantinfo.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.renvalio.restaurantinfo.domain.GetRestaurantFsaResultUseCase
import com.renvalio.restaurantinfo.domain.GetRestaurantInfoUseCase
import com.renvalio.restaurantinfo.model.mapper.DisplayRestaurantMapper

import javax.inject.Inject

class RestaurantInfoViewModelFactory @Inject constructor(
    private val getRestaurantInfoUseCase: GetRestaurantInfoUseCase,
    private val getRestaurantFsaResultUseCase: GetRestaurantFsaResultUseCase,
    private val displayRestaurantMapper: DisplayRestaurantMapper
) : ViewModelProvider.Factory {

    /**
     * modelClass is not checked: whatever class is requested, a new RestaurantInfoViewModel is
     * built and cast to T unchecked.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return RestaurantInfoViewModel(
            getRestaurantInfoUseCase,
            getRestaurantFsaResultUseCase,
            displayRestaurantMapper
        ) as T
    }
}
