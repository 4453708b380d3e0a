/*
 * Sends menu log records to Kirk, stamped with the injected restaurant name and launch origin, and
 * drops cancellations.
 */
package com.renvalio.menu.logger

import com.renvalio.kirk.Kirk
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Named

class MenuLogger @Inject constructor(
    private val kirk: Kirk,
    @Named("restaurant_seo_name") private val restaurantSeoName: String,
    @Named("menu_launch_origin") private val origin: String
) {

    /**
     * Coroutine cancellation throws this exception type, so routine job cancellations are not
     * logged as errors.
     */
    private fun isCancellation(error: Throwable) = error is CancellationException

    fun log(message: String, error: Throwable) {
        if (!isCancellation(error)) {
            kirk.log(logMenuRepositoryError(restaurantSeoName, message, origin, error))
        }
    }

    fun log(message: String) {
        kirk.log(logMenuError(restaurantSeoName, message, origin))
    }

    companion object {
        /**
         * One mutable global is shared by every instance and read on each log call.
         */
        var menuVersion: String = ""
    }
}
