/*
 * Runs the reorder service call on the IO context and wraps its outcome in a Result. Callers get
 * the service response as a success, or any thrown error as an error value instead of an
 * exception.
 */
package com.renvalio.reorder.api.repository

import com.renvalio.configuration.CountryCode
import com.renvalio.coroutines.CoroutineContexts
import com.renvalio.reorder.api.model.ReorderResponse
import com.renvalio.reorder.api.service.ReorderService
import com.renvalio.utilities.extensions.toLowerCaseString
import com.renvalio.utilities.result.Result
import com.renvalio.utilities.result.error
import com.renvalio.utilities.result.success
import javax.inject.Inject
import kotlinx.coroutines.withContext

class ReorderRepository @Inject constructor(private val reorderService: ReorderService,
                                            private val countryCode: CountryCode,
                                            private val coroutineContexts: CoroutineContexts) {

    suspend fun reorder(orderId: String): Result<Throwable, ReorderResponse> {
        return withContext(coroutineContexts.io) {
            try {
                // The country code is passed lowercased as the first argument, ahead of the order
                // id.
                reorderService.reorder(countryCode.toLowerCaseString(), orderId).success()
            } catch (e: Throwable) {
                // Catching Throwable here means even non-Exception errors come back as an error
                // Result.
                e.error()
            }
        }
    }
}
