/*
 * Tells Dagger how to build the consumer feature's objects. The two notification-preference use
 * case interfaces are bound to their Prod implementations. The companion object builds the
 * ConsumerClient from the country code, Retrofit and network configuration, and builds the local
 * preference store over a private SharedPreferences file.
 */
package com.renvalio.consumer.di

import android.app.Application
import android.content.Context
import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.network.NetworkConfiguration
import com.renvalio.consumer.api.GetNotificationPrefsUseCase
import com.renvalio.consumer.api.GetNotificationPrefsUseCaseProd
import com.renvalio.consumer.api.UpdateNotificationPrefUseCase
import com.renvalio.consumer.api.UpdateNotificationPrefUseCaseProd
import com.renvalio.consumer.api.client.ConsumerClient
import com.renvalio.consumer.api.local.NotificationPreferencesLocalDataSource
import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
internal abstract class ConsumerModule {

    /**
     * When GetNotificationPrefsUseCase is injected, Dagger supplies
     * GetNotificationPrefsUseCaseProd; Binds only maps one type to another, so no body is needed.
     */
    @Binds
    abstract fun provideGetNotificationPrefsUseCaseProd(
        getNotificationPrefsUseCaseProd: GetNotificationPrefsUseCaseProd
    ): GetNotificationPrefsUseCase

    @Binds
    abstract fun provideUpdateNotificationPrefUseCaseProd(
        updateNotificationPrefUseCaseProd: UpdateNotificationPrefUseCaseProd
    ): UpdateNotificationPrefUseCase

    companion object {
        @Provides
        fun providesConsumerClient(
            countryCode: CountryCode,
            retrofit: Retrofit,
            networkConfiguration: NetworkConfiguration
        ): ConsumerClient = ConsumerClient.create(countryCode, retrofit, networkConfiguration)

        @Provides
        fun providesNotificationPreferencesLocalDataSource(context: Application): NotificationPreferencesLocalDataSource {
            // MODE_PRIVATE lets only this app read the file, and each call with this name opens
            // the same stored file.
            val sharedPreferences =
                context.getSharedPreferences("notification_preferences_screen", Context.MODE_PRIVATE)
            return NotificationPreferencesLocalDataSource(context, sharedPreferences)
        }
    }
}
