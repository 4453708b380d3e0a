/*
 * Drives a restaurant info screen from two query LiveData values. Setting the SEO name starts an
 * async restaurant fetch, and mapping its result fills in the restaurant id if it is unset, which
 * starts the hygiene fetch. Restaurant fetch errors are posted to errorMessage, while the hygiene
 * fetch takes no error callback. showInfo seeds the queries only once, and a retry event clears
 * the error and re-sends the name.
 */
package com.renvalio.restaurantinfo.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.renvalio.restaurantinfo.domain.GetRestaurantFsaResultUseCase
import com.renvalio.restaurantinfo.domain.GetRestaurantInfoUseCase
import com.renvalio.restaurantinfo.model.DisplayRestaurant
import com.renvalio.restaurantinfo.model.InfoQuery
import com.renvalio.restaurantinfo.model.mapper.DisplayRestaurantMapper
import com.renvalio.restaurantinfo.network.model.HygieneResult
import com.renvalio.restaurantinfo.network.model.Restaurant
import com.renvalio.restaurantinfo.repository.InfoError
import com.renvalio.restaurantinfo.ui.event.UiEvent
import com.renvalio.utilities.BaseViewModel
import com.renvalio.utilities.livedata.runAsyncLiveData
import com.renvalio.utilities.livedata.runAsyncLiveDataErrorNull

class RestaurantInfoViewModel(
    private val getRestaurantInfoUseCase: GetRestaurantInfoUseCase,
    private val getRestaurantFsaResultUseCase: GetRestaurantFsaResultUseCase,
    private val displayRestaurantMapper: DisplayRestaurantMapper
) : BaseViewModel() {

    /**
     * Written with postValue, so it can be set from any thread; a retry resets it to null.
     */
    private val errorMessage = MutableLiveData<InfoError>()

    private val restaurantIdQuery = MutableLiveData<String>()
    private val restaurantSeoNameQuery = MutableLiveData<String>()

    /**
     * switchMap reacts to each new id by dropping the previous source and observing a fresh fetch,
     * so the guard in setRestaurantIdIfAbsent keeps this to the first id.
     */
    private val hygieneResult = Transformations.switchMap(restaurantIdQuery) { restaurantId ->
        fetchHygieneResult(restaurantId)
    }

    private val restaurant = Transformations.switchMap(restaurantSeoNameQuery) { restaurantSeoName ->
        fetchRestaurant(restaurantSeoName)
    }

    /**
     * The map runs only while displayRestaurant is observed, so the id side effect in
     * mapRestaurantToDisplay depends on the screen observing restaurant data.
     */
    private val displayRestaurant = Transformations.map(restaurant) { restaurant ->
        mapRestaurantToDisplay(restaurant)
    }

    private fun mapRestaurantToDisplay(restaurant: Restaurant): DisplayRestaurant {
        // A DeepLink query gives only the SEO name, so the id is first known here and starts the
        // hygiene fetch; for a Menu query the id is already set and this is a no-op.
        setRestaurantIdIfAbsent(restaurant.restaurantId)
        return displayRestaurantMapper.map(restaurant)
    }

    private fun fetchRestaurant(restaurantSeoName: String): LiveData<Restaurant> {
        // postError is passed as the error callback, so failures reach errorMessage instead of
        // this LiveData.
        return runAsyncLiveData(::postError) {
            getRestaurantInfoUseCase(restaurantSeoName)
        }
    }

    private fun requestRestaurantBySeoName(restaurantSeoName: String) {
        // Cleared before the new query so a stale error is not shown while the retry loads.
        errorMessage.value = null
        restaurantSeoNameQuery.value = restaurantSeoName
    }

    private fun postError(error: InfoError) {
        errorMessage.postValue(error)
    }

    private fun fetchHygieneResult(restaurantId: String): LiveData<HygieneResult?> {
        return runAsyncLiveDataErrorNull {
            getRestaurantFsaResultUseCase(restaurantId)
        }
    }

    private fun setRestaurantIdIfAbsent(restaurantId: String) {
        // Only the first id counts, because fetchHygieneResult returns a new LiveData each time
        // and a repeated value would refetch.
        if (restaurantIdQuery.value == null) {
            restaurantIdQuery.value = restaurantId
        }
    }

    private fun setRestaurantSeoNameIfAbsent(restaurantSeoName: String) {
        if (restaurantSeoNameQuery.value == null) {
            restaurantSeoNameQuery.value = restaurantSeoName
        }
    }

    /**
     * Retry sets the name directly and bypasses the guard, so even the same name re-triggers
     * switchMap and a new fetch.
     */
    fun dispatchUiEvent(event: UiEvent) = when (event) {
        is UiEvent.RetryShowInfoEvent -> requestRestaurantBySeoName(event.restaurantSeoName)
        else -> Unit
    }

    fun getDisplayRestaurantData(): LiveData<DisplayRestaurant> = displayRestaurant

    fun getErrorMessageData(): LiveData<InfoError> = errorMessage

    fun getHygieneResultData(): LiveData<HygieneResult?> = hygieneResult

    internal fun showInfo(infoQuery: InfoQuery) {
        when (infoQuery) {
            is InfoQuery.DeepLink -> setRestaurantSeoNameIfAbsent(infoQuery.restaurantSeoName)
            is InfoQuery.Menu -> {
                setRestaurantSeoNameIfAbsent(infoQuery.restaurantSeoName)
                setRestaurantIdIfAbsent(infoQuery.restaurantId)
            }
        }
    }
}
