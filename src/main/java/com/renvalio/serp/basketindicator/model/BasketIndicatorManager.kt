/*
 * Holds the basket summary behind a search-result basket indicator and publishes it as one
 * LiveData of Result. state keeps products, deals, restaurant, subtotal and item count.
 * setBasketIndicatorState copies state into a BasketFinderResult, while the other setters rewrite
 * the currently published value through small mapper functions. One-shot flags are wrapped in
 * SingleLiveEvent. Setters that assign value must run on the main thread, whereas
 * setBasketIndicatorErrorState posts.
 */
package com.renvalio.serp.basketindicator.model

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.renvalio.basketapi.network.model.response.Deal
import com.renvalio.basketapi.network.model.response.Product
import com.renvalio.serp.screen.model.models.data.Restaurant
import com.renvalio.serp.screen.viewmodel.BasketFinderResult
import com.renvalio.utilities.livedata.SingleLiveEvent
import com.renvalio.utilities.result.Result
import com.renvalio.utilities.result.error
import com.renvalio.utilities.result.map
import com.renvalio.utilities.result.success
import javax.inject.Inject

class BasketIndicatorManager @Inject constructor() {
    private val mutableBasketIndicatorResult: MutableLiveData<Result<Unit, BasketFinderResult>> =
        MutableLiveData()
    val basketIndicatorResult: LiveData<Result<Unit, BasketFinderResult>>
        get() = mutableBasketIndicatorResult

    var state = BasketIndicatorState(listOf(), listOf(), null, 0.0, 0)
        private set

    /**
     * Publishes an empty success at construction so that the setters, which only act on a non-null
     * value, have something to transform; at this point the logo and name are empty strings and
     * the totals are zero.
     */
    init {
        this.mutableBasketIndicatorResult.value = buildBasketResult(
            false
        )
    }

    /**
     * getOrNull(0) gives an empty URL rather than an index error when the logo list is empty or
     * there is no restaurant.
     */
    private fun buildBasketResult(dishSearchSuggestionsActivated: Boolean): Result<Unit, BasketFinderResult> {
        return BasketFinderResult(
            state.restaurant?.logo?.getOrNull(0)?.standardResolutionUrl ?: "",
            state.restaurant?.name ?: "",
            state.numberOfItems,
            state.subtotal,
            dishSearchSuggestionsActivated = dishSearchSuggestionsActivated
        ).success()
    }

    fun setBasketIndicatorErrorState() {
        // After an error, setBasketIndicatorState builds a fresh Success with
        // dishSearchSuggestionsActivated false, because the cast to Result.Success fails.
        this.mutableBasketIndicatorResult.postValue(error(Unit))
    }

    fun setBasketBottomSheetAsOpen() {
        mutableBasketIndicatorResult.value?.let { bfResult -> mutableBasketIndicatorResult.value = bfResult.map(
            BottomSheetOpenMapper
        ) }
    }

    fun setBasketIndicatorState(newState: BasketIndicatorState) {
        this.state = newState
        // Carries the current dish-search flag into the rebuilt result, so a state update does not
        // switch suggestions off.
        val isDishSearchSuggestionActivated =
            (mutableBasketIndicatorResult.value as? Result.Success)?.value?.dishSearchSuggestionsActivated
                ?: false
        // Set directly on the main thread; from other threads it is posted and applied later.
        mutableBasketIndicatorResult.value?.let {
            val result = buildBasketResult(isDishSearchSuggestionActivated)
            if (Looper.myLooper() == Looper.getMainLooper()) mutableBasketIndicatorResult.value = result
            else mutableBasketIndicatorResult.postValue(result)
        }
    }

    fun setDishSearchSuggestionsActivationStatus(active: Boolean) {
        mutableBasketIndicatorResult.value?.let { bfResult -> mutableBasketIndicatorResult.value = bfResult.map(DishSearchActivationMapper(active)) }
    }

    fun clearBasketProductsAndDeals() {
        // Only changes state and publishes nothing, so observers keep the old result until the
        // next setBasketIndicatorState.
        state = state.copy(
            products = listOf(),
            deals = listOf()
        )
    }

    fun clearBasketSubtotalAndNumberOfItems() {
        state = state.copy(
            subtotal = 0.0,
            numberOfItems = 0
        )
        // For example, with 3 items and a 12.5 subtotal published, observers get numberOfItems 0,
        // basketSubtotal 0.0 and a new showBasketClearedInfo event, with the other fields kept.
        mutableBasketIndicatorResult.value = mutableBasketIndicatorResult.value?.map { data -> data.copy(numberOfItems = state.numberOfItems, basketSubtotal = state.subtotal, showBasketClearedInfo = SingleLiveEvent(true)) }
    }

    data class BasketIndicatorState(
        val products: List<Product>,
        val deals: List<Deal>,
        val restaurant: Restaurant?,
        val subtotal: Double,
        val numberOfItems: Int
    )

    /**
     * Each call wraps true in a new SingleLiveEvent, so opening the sheet again yields a distinct
     * event.
     */
    private object BottomSheetOpenMapper : Function1<BasketFinderResult, BasketFinderResult> {
        override fun invoke(basketFinderResult: BasketFinderResult) =
            basketFinderResult.copy(openBasketBottomSheet = SingleLiveEvent(true))
    }

    private class DishSearchActivationMapper(private val activate: Boolean) :
        Function1<BasketFinderResult, BasketFinderResult> {
        override fun invoke(basketFinderResult: BasketFinderResult) =
            basketFinderResult.copy(dishSearchSuggestionsActivated = activate)
    }
}
