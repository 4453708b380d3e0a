/*
 * Wires the app-version check into Dagger. One provider builds an
 * ApplicationVersionServiceProvider whose lambda turns a base URL into a Retrofit-backed
 * ApplicationVersionService over the shared "BaseOkHttpClient". The other assembles
 * GetAppVersionUseCase with the platform SDK level supplied as a lambda.
 */
package com.renvalio.appsupport.version.di

import android.os.Build
import com.google.gson.Gson
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.renvalio.appsupport.KirkLogger
import com.renvalio.appsupport.version.BuildDateVersionCheckDelegate
import com.renvalio.appsupport.version.api.client.ApplicationVersionService
import com.renvalio.appsupport.version.api.client.ApplicationVersionServiceProvider
import com.renvalio.appsupport.version.api.repository.ApplicationVersionRepository
import com.renvalio.appsupport.version.domain.GetAppVersionUseCase
import com.renvalio.appsupport.version.flags.FeatureServiceInformation
import com.renvalio.coroutines.CoroutineContexts
import com.renvalio.di.UnitConverterFactory
import dagger.Module
import dagger.Provides
import javax.inject.Named
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
object AppVersionUpdateModule {

    /**
     * The lambda builds a fresh Retrofit instance for every URL it is handed. Retrofit tries
     * converter factories in the order they were added, so UnitConverterFactory gets first refusal
     * and Gson, which accepts any type, comes last.
     */
    @Provides
    fun providesApplicationVersionServiceProvider(
        @Named("BaseOkHttpClient") baseOkHttpClient: OkHttpClient,
        gson: Gson,
        featureServiceInformation: FeatureServiceInformation,
        coroutineContexts: CoroutineContexts
    ): ApplicationVersionServiceProvider =
        ApplicationVersionServiceProvider(
            coroutineContexts,
            featureServiceInformation
        ) { url: String ->
            val retrofit = Retrofit.Builder()
                .baseUrl(url)
                .client(baseOkHttpClient)
                .addConverterFactory(UnitConverterFactory)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(CoroutineCallAdapterFactory())
                .build()
            // Retrofit generates the implementation of the interface, bound to this instance's
            // base URL and client.
            retrofit.create(ApplicationVersionService::class.java)
        }

    @Provides
    fun providesGetAppVersionUseCase(
        buildDateVersionCheckDelegate: BuildDateVersionCheckDelegate,
        applicationVersionRepository: ApplicationVersionRepository,
        logger: KirkLogger
    ): GetAppVersionUseCase {
        // The use case runs the lambda each time it checks against minimumSDKVersion, so
        // Build.VERSION.SDK_INT is read at check time rather than when this provider runs.
        return GetAppVersionUseCase(
            buildDateVersionCheckDelegate = buildDateVersionCheckDelegate,
            applicationVersionRepository = applicationVersionRepository,
            kirkLogger = logger,
            getSDKVersion = { Build.VERSION.SDK_INT }
        )
    }
}
