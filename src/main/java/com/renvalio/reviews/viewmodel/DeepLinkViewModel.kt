/*
 * Looks up a restaurant by SEO name and exposes the outcome as LiveData. getSeoRestaurant stores
 * the name, and switchMap starts a new liveData coroutine block for each name, dropping the block
 * for the previous name so only the latest name's result reaches observers.
 */
package com.renvalio.reviews.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.renvalio.reviews.model.SeoRestaurant
import com.renvalio.reviews.repository.SeoRestaurantRepository
import com.renvalio.utilities.result.Result
import javax.inject.Inject

class DeepLinkViewModel @Inject constructor(
    private val repository: SeoRestaurantRepository
) : ViewModel() {

    private val seoNameLiveData = MutableLiveData<String>()

    val seoRestaurantResult: LiveData<Result<Unit, SeoRestaurant>> =
        seoNameLiveData.switchMap {  seoName ->
            liveData {
                val result =
                    repository.getSeoRestaurant(seoName)
                // Error details are discarded, so any failure becomes Result.Error(Unit), while
                // success passes the restaurant through unchanged.
                when (result) {
                    is Result.Error -> emit(Result.Error(Unit))
                    is Result.Success -> emit(Result.Success(result.value))
                }
            }
        }

    fun getSeoRestaurant(seoName: String) {
        seoNameLiveData.value = seoName
    }
}
