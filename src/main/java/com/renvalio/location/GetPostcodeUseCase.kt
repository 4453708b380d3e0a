/*
 * Looks up the postcode for a pair of coordinates on the io context and folds every outcome into a
 * Result, so callers never see an exception. A throw from locationFinder becomes an error right
 * away. A lookup that returns is then judged by its own ok flag and postcode.
 */
package com.renvalio.location

import com.renvalio.coroutines.CoroutineContexts
import com.renvalio.utilities.result.Result
import com.renvalio.utilities.result.error
import com.renvalio.utilities.result.success
import javax.inject.Inject
import kotlinx.coroutines.withContext

class GetPostcodeUseCase @Inject constructor(
    private val locationFinder: LocationFinder,
    private val coroutineContexts: CoroutineContexts,
) {

    suspend operator fun invoke(latitude: Double, longitude: Double): Result<Throwable, String> =
        withContext(coroutineContexts.io) {

            // Catches any throwable from findPostcode, so a failed lookup takes the Result.Error
            // branch below.
            val result = try {
                locationFinder.findPostcode(latitude, longitude).success()
            } catch (e: Throwable) {
                e.error()
            }

            when (result) {

                is Result.Success -> {

                    val locationResult = result.value

                    when {
                        // A lookup that reports ok but has a null or blank postcode still yields
                        // locationResult.error, or an IllegalStateException when that is null.
                        locationResult.isOk() && !locationResult.postcode.isNullOrBlank() -> {
                            locationResult.postcode.success()
                        }
                        else -> (locationResult.error ?: IllegalStateException("No postcode found")).error()
                    }
                }

                is Result.Error -> result.value.error()
            }
        }
}
