/*
 * Supplies the reorder screen's dependencies, chiefly the ReorderParams input built from the
 * launching Activity's intent. Four query parameters are read from the intent's data URI under
 * separate @Named qualifiers, and the location params come from a parcelable extra. provideInput
 * passes all five to ReorderParams.mapParam, which decides between Valid and Invalid.
 */
package com.renvalio.reorder.di

import android.app.Activity
import com.renvalio.basketapi.repository.BasketCache
import com.renvalio.dispatcher.Dispatcher
import com.renvalio.reorder.api.repository.ReorderRepository
import com.renvalio.reorder.model.ReorderParams
import com.renvalio.reorder.usecase.ReorderUseCase
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
object ReorderModule {

    @Suppress("EXPOSED_PARAMETER_TYPE") // basketapi keeps BasketCache internal; the given Dagger code calls this from Java
    @Provides
    fun provideReorderUseCase(repository: ReorderRepository, basketCache: BasketCache) =
        ReorderUseCase(repository, basketCache)

    /**
     * Each of these providers yields null when the intent has no data URI or lacks the query
     * parameter; such nulls flow on to mapParam rather than failing here.
     */
    @Provides
    @Named("reorder_restaurant_id")
    fun provideRestaurantId(activity: Activity) =
        activity.intent.data?.getQueryParameter("restaurantId")

    @Provides
    @Named("restaurant_seo_name")
    fun provideRestaurantSeoName(activity: Activity) =
        activity.intent.data?.getQueryParameter("restaurantSeoName")

    @Provides
    @Named("order_id")
    fun provideOrderId(activity: Activity) =
        activity.intent.data?.getQueryParameter("orderId")

    /**
     * The order_number qualifier reads the friendlyOrderId query parameter, not a parameter named
     * orderNumber.
     */
    @Provides
    @Named("order_number")
    fun provideOrderNumber(activity: Activity) =
        activity.intent.data?.getQueryParameter("friendlyOrderId")

    @Provides
    fun provideMenuLocationParams(activity: Activity): Dispatcher.Reorder.LocationParams? =
        activity.intent.extras?.getParcelable("com.renvalio.app.extras.LOCATION_PARAMS")

    @Provides
    fun provideInput(
        @Named("reorder_restaurant_id") restaurantId: String?,
        @Named("order_number") orderNumber: String?,
        @Named("order_id") orderId: String?,
        @Named("restaurant_seo_name") restaurantSeoName: String?,
        locationParams: Dispatcher.Reorder.LocationParams?
    ) = ReorderParams.mapParam(restaurantId, orderNumber, orderId, restaurantSeoName, locationParams)
}
