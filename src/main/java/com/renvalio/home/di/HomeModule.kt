/*
 * Registers the recent order feedback view model in the view model map, and provides Retrofit
 * services pointed at the Kong API URL along with the activity's Resources.
 */
package com.renvalio.home.di

import android.app.Activity
import android.content.res.Resources
import androidx.lifecycle.ViewModel
import com.renvalio.configuration.network.NetworkConfiguration
import com.renvalio.cuisines.api.CuisineService
import com.renvalio.di.ActivityScope
import com.renvalio.di.ViewModelKey
import com.renvalio.home.api.HomeContentService
import com.renvalio.home.recentorderfeedback.viewmodel.RecentOrderFeedbackViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import retrofit2.Retrofit

@Module
abstract class HomeModule {
    /**
     * Adds the view model to a multibound map keyed by its class, so a map-based factory can
     * create it.
     */
    @Binds
    @IntoMap
    @ViewModelKey(RecentOrderFeedbackViewModel::class)
    abstract fun bindRecentOrderFeedbackViewModel(viewModel: RecentOrderFeedbackViewModel): ViewModel

    @Module
    companion object {
        /**
         * Copies the shared Retrofit with only the base URL changed; scoped, so there is one
         * service per component.
         */
        @ActivityScope
        @Provides
        internal fun providesRecommendedRestaurantKongService(
            retrofit: Retrofit,
            networkConfiguration: NetworkConfiguration
        ): HomeContentService = retrofit
            .newBuilder()
            .baseUrl(networkConfiguration.kongApiUrl)
            .build()
            .create(HomeContentService::class.java)

        @Provides
        fun providesResources(
            activity: Activity
        ): Resources = activity.resources

        /**
         * Uses the same derivation as above but is unscoped, so each request builds a new Retrofit
         * copy and a new service.
         */
        @Provides
        fun providesCuisinesKongService(
            retrofit: Retrofit,
            networkConfiguration: NetworkConfiguration
        ): CuisineService = retrofit
            .newBuilder()
            .baseUrl(networkConfiguration.kongApiUrl)
            .build()
            .create(CuisineService::class.java)
    }
}
