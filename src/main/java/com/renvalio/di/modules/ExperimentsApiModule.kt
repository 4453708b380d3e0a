/*
 * Creates the experiments API client on a Retrofit instance redirected to the Kong base URL.
 */
package com.renvalio.di.modules

import com.renvalio.configuration.network.NetworkConfiguration
import com.renvalio.experiment.ExperimentApi
import com.renvalio.experiment.ExperimentApiClient
import com.renvalio.experiment.ExperimentsRequestFactory
import com.renvalio.experiment.ExperimentsService
import com.renvalio.experiment.ExperimentsTransformer
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class ExperimentsApiModule {

    @Provides
    internal fun providesExperimentApi(
        retrofit: Retrofit,
        experimentsRequestFactory: ExperimentsRequestFactory,
        experimentsTransformer: ExperimentsTransformer,
        networkConfiguration: NetworkConfiguration
    ): ExperimentApi {
        // newBuilder keeps the shared Retrofit's client and converters but overrides the base URL,
        // leaving the injected instance unchanged.
        val kongRetrofit = retrofit.newBuilder()
            .baseUrl(networkConfiguration.kongApiUrl)
            .build()

        // Retrofit generates the service implementation. The client then pairs it with the request
        // factory and response transformer.
        val service = kongRetrofit.create(ExperimentsService::class.java)
        return ExperimentApiClient(experimentsRequestFactory, service, experimentsTransformer)
    }
}
