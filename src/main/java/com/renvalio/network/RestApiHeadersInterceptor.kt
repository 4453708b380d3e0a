/*
 * Adds standard API headers from the network configuration to every outgoing request, plus
 * analytics and install identifiers. Accept-Language and Accept-Version set by the caller are
 * kept. The other Accept headers are appended with addHeader, so a value the caller already set
 * ends up alongside this one.
 */
package com.renvalio.network

import android.content.SharedPreferences
import com.renvalio.analytics.gtm.GoogleAnalyticsIds
import com.renvalio.configuration.network.NetworkConfiguration
import java.io.IOException
import javax.inject.Named
import okhttp3.Interceptor
import okhttp3.Response

class RestApiHeadersInterceptor(
    private val mNetworkConfiguration: NetworkConfiguration,
    @Named("CommonSharedPreferences")
    private val mSharedPreferences: SharedPreferences
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()

        val headers = chain.request().headers

        if (headers["Accept-Language"] == null)
            builder.addHeader("Accept-Language", mNetworkConfiguration.apiLanguageHeader)
        builder.addHeader("Accept-Charset", mNetworkConfiguration.apiCharsetHeader)
        builder.addHeader("Accept-Tenant", mNetworkConfiguration.apiTenantHeader)
        builder.addHeader("Accept", "application/json,text/json")

        if (headers["Accept-Version"] == null)
            builder.addHeader("Accept-Version", mNetworkConfiguration.apiVersion)

        // Each analytics id header is added only when that id is non-null.
        val gaPropertyId = GoogleAnalyticsIds.gaPropertyId
        val gaClientId = GoogleAnalyticsIds.gaClientId
        gaPropertyId?.let { builder.addHeader("x-je-exp-ga-property-id", gaPropertyId) }
        gaClientId?.let { builder.addHeader("x-je-exp-ga-client-id", gaClientId) }
        // When no install id is stored, the empty-string default is still sent as the x-je-auser
        // value.
        mSharedPreferences.getString("INSTALL_ID", "")?.let { builder.addHeader("x-je-auser", it) }

        return chain.proceed(builder.build())
    }
}
