/*
 * Persists the current basket's id, restaurant, service type and menu group in a private
 * shared-preferences file, so later calls can find the server-side basket again. Writes go through
 * saveBasketMetaData and reads through the basketMetaData getter. The getter returns null for any
 * key never written or since removed. clearBasket also publishes BasketData.Empty to the injected
 * provider, so observers of that provider see the basket emptied.
 */
package com.renvalio.basketapi.repository

import android.app.Application
import android.content.Context

import androidx.annotation.WorkerThread
import androidx.core.content.edit

import com.renvalio.basketapi.domain.provider.BasketData
import com.renvalio.basketapi.domain.provider.BasketDataProvider

import javax.inject.Inject

private const val BASKET_API_SHARED_PREFERENCE_FILE_NAME = "basketapi"
private const val BASKET_ID = "basket_id"
private const val RESTAURANT_SEO_NAME = "restaurant_seo_name"
private const val BASKET_SERVICE_TYPE = "basket_service_type"
private const val BASKET_MENU_GROUP_ID = "basket_menu_group_id"

internal class BasketCache @Inject constructor(application: Application, private val basketDataProvider: BasketDataProvider) {

    private val sharedPreferences = application.getSharedPreferences(BASKET_API_SHARED_PREFERENCE_FILE_NAME, Context.MODE_PRIVATE)

    /**
     * All four keys are written in one edit block and applied together; the androidx edit
     * extension applies rather than commits by default, so the write to disk happens
     * asynchronously.
     */
    fun saveBasketMetaData(basketId: String, restaurantSeoName: String, serviceType: String, menuGroupId: String) {
        sharedPreferences.edit {
            putString(BASKET_ID, basketId)
            putString(RESTAURANT_SEO_NAME, restaurantSeoName)
            putString(BASKET_SERVICE_TYPE, serviceType)
            putString(BASKET_MENU_GROUP_ID, menuGroupId)
        }
    }

    /**
     * Preferences are read on each access, hence the worker-thread annotation; each field is null
     * when nothing was saved or after clearBasket.
     */
    @get:WorkerThread
    val basketMetaData: BasketMetaData
        get() = BasketMetaData(
            basketId = sharedPreferences.getString(BASKET_ID, null),
            restaurantSeoName = sharedPreferences.getString(RESTAURANT_SEO_NAME, null),
            serviceType = sharedPreferences.getString(BASKET_SERVICE_TYPE, null),
            menuGroupId = sharedPreferences.getString(BASKET_MENU_GROUP_ID, null)
        )

    fun clearBasket() {
        sharedPreferences.edit {
            remove(BASKET_ID)
            remove(RESTAURANT_SEO_NAME)
            remove(BASKET_SERVICE_TYPE)
            remove(BASKET_MENU_GROUP_ID)
        }
        basketDataProvider.update(BasketData.Empty)
    }

}
