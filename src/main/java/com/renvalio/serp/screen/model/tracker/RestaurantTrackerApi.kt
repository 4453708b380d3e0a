/*
 * Sends a menu-view tracking event for a selected restaurant as a fire-and-forget asynchronous
 * request. The URL is built from configuration, the tenant header value and the restaurant id.
 * Only failures are reported, through the handled-exception logger and a log line chosen by
 * exception type.
 */
package com.renvalio.serp.screen.model.tracker

import com.google.gson.JsonSyntaxException
import com.renvalio.configuration.network.NetworkConfiguration
import com.renvalio.kirk.Kirk
import com.renvalio.kirk.logs.ExceptionLog
import com.renvalio.logging.Logger
import java.io.EOFException
import java.net.UnknownHostException
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class RestaurantTrackerApi @Inject constructor(
    private val networkConfiguration: NetworkConfiguration,
    private val apiService: RestaurantTrackerApiService,
    private val kirkLogger: Kirk
) {

    /**
     * Every failure reaches the handled-exception logger first. The log text then groups HTTP,
     * unknown host and JSON syntax errors, marks an end-of-file error as a missing body and logs
     * anything else as is.
     */
    private fun logException(throwable: Throwable) {
        kirkLogger.logHandledException(ExceptionLog(throwable))
        when (throwable) {
            is HttpException,
            is UnknownHostException,
            is JsonSyntaxException -> {
                Logger.e("RestaurantTrackerApi: \n Restaurant tracking exception $throwable")
            }
            is EOFException -> {
                Logger.e("RestaurantTrackerApi: \n No response body $throwable")
            }
            else -> {
                Logger.e(throwable.toString())
            }
        }
    }

    fun sendSelectionEvent(restaurantId: Long, data: RestaurantTrackerEvent) {
        val tid = networkConfiguration.apiTenantHeader
        val endPoint= "${networkConfiguration.restaurantTrackUrl}/restaurants/$tid/$restaurantId/menu-views"
        apiService.sendSelectEvent(endPoint, data).enqueue(object : Callback<Void> {
            // Retrofit calls this only for network or conversion errors; HTTP error statuses
            // arrive in onResponse and are not logged.
            override fun onFailure(call: Call<Void>, t: Throwable) {
                logException(t)
            }

            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                //do nothing
            }
        })
    }
}
