/*
 * Supplies an ApplicationVersionService that is built on first use from the url exposed inside the
 * feature service query, then reused. The companion factory returns an object whose invoke runs on
 * the IO context, builds and caches the service once, and returns the cached instance.
 */
package com.renvalio.appsupport.version.api.client

import com.renvalio.appsupport.version.flags.FeatureServiceInformation
import com.renvalio.coroutines.CoroutineContexts
import com.renvalio.experiment.fullstack.safeQuery

import kotlinx.coroutines.withContext

interface ApplicationVersionServiceProvider {
    suspend operator fun invoke(): ApplicationVersionService

    companion object {
        operator fun invoke(
            coroutineContexts: CoroutineContexts,
            featureServiceInformation: FeatureServiceInformation,
            initaliser: (String) -> ApplicationVersionService,
        ): ApplicationVersionServiceProvider =
            object : ApplicationVersionServiceProvider {
                private var cachedService: ApplicationVersionService? = null

                override suspend fun invoke(): ApplicationVersionService =
                    withContext(coroutineContexts.io) {
                        // The cache is never reset, so a later change of url does not rebuild the
                        // service.
                        if (cachedService == null) {
                            featureServiceInformation.safeQuery {
                                cachedService = initaliser(url)
                            }
                        }

                        // Throws NullPointerException when the query block stored no service.
                        cachedService!!
                    }
            }
    }
}
