/*
 * Fetches version information for the current country on the IO context, turning any thrown
 * failure into an error result, and reports the installed version code from configuration. The
 * country picks a file name from serviceInformationFiles, the service reads that file, and the
 * response is logged and mapped to an ApplicationVersionDomain.
 */
package com.renvalio.appsupport.version.api.repository

import com.renvalio.appsupport.KirkLogger
import com.renvalio.appsupport.version.api.client.ApplicationVersionServiceProvider
import com.renvalio.appsupport.version.domain.model.AppVersionDomainMapper
import com.renvalio.appsupport.version.domain.model.ApplicationVersionDomain
import com.renvalio.configuration.AppConfiguration
import com.renvalio.configuration.CountryCode
import com.renvalio.coroutines.CoroutineContexts
import com.renvalio.utilities.result.Result
import com.renvalio.utilities.result.error
import com.renvalio.utilities.result.logSuccess
import com.renvalio.utilities.result.map
import com.renvalio.utilities.result.success

import javax.inject.Inject

import kotlinx.coroutines.withContext

class ApplicationVersionRepository @Inject constructor(
    private val coroutineContexts: CoroutineContexts,
    private val applicationVersionService: ApplicationVersionServiceProvider,
    private val dynamicConfig: AppConfiguration,
    private val countryCode: CountryCode,
    private val logger: KirkLogger
) {
    suspend fun getApplicationVersionInfo(): Result<Throwable, ApplicationVersionDomain> {
        return withContext(coroutineContexts.io) {
            // A country with no entry makes kotlin.error throw IllegalStateException inside the
            // try, so it becomes an error result rather than escaping the coroutine.
            val networkResult = try {
                applicationVersionService()
                    .getInformation(serviceInformationFiles[countryCode] ?: kotlin.error("Can't resolve the file for that country"))
                    .success()
            } catch (throwable: Throwable) {
                throwable.error()
            }
            networkResult.logSuccess { logger.log("Fetched: $it") }.map(AppVersionDomainMapper::map)
        }
    }

    /**
     * Always a success wrapping the configured versionCode; nothing here can fail.
     */
    fun getCurrentApplicationVersion(): Result<Throwable, Long> {
        return dynamicConfig.versionCode.success()
    }
}
