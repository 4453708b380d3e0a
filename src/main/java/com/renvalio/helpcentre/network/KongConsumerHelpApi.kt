package com.renvalio.helpcentre.network

import com.renvalio.helpcentre.model.consumerhelp.Action
import com.renvalio.helpcentre.model.consumerhelp.ConsumeHelpApiFlowResponse
import com.renvalio.helpcentre.model.consumerhelp.Customisation
import com.renvalio.helpcentre.model.form.SupportRequest
import kotlinx.coroutines.Deferred
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Retrofit interface specifically for using with the Kong backend for help api
 */
interface KongConsumerHelpApi {

    companion object {
        /**
         * Sent as the Accept header by every endpoint in this interface, so changing it changes
         * the media type requested by all of them.
         */
        const val HEADER_KONG_CHAPI = "Accept: application/json; v14"
        /**
         * Added only to the two flow POSTs, including the overload that sends no body.
         */
        const val HEADER_CONTENT_TYPE = "Content-Type: application/json; charset=utf-8"
    }

    /**
     * Customisation end-point.
     */
    @Headers(HEADER_KONG_CHAPI, "Requires-Bearer-Token: true")
    @GET("customisation/{countryCode}")
    fun customisation(
        @Path(value = "countryCode", encoded = true) countryCode: String?,
        @Header("x-je-ex-flatten-bad-items") experimentHeader: Boolean?,
        @Query("orderId") orderId: String?,
        @Query("requestContext") origin: String?,
        @Query("trigger") message: String?
    ): Call<Customisation>

    /**
     * Get a flow.
     * [url] is the link.
     * [queryParameters] map should be already url-encoded.
     */
    @Headers(HEADER_KONG_CHAPI, "Requires-User-Auth: true")
    @GET
    fun get(
        @Url url: String, @QueryMap(encoded = true) queryParameters: Map<String, String>
    ): Call<ConsumeHelpApiFlowResponse>

    /**
     * Get a deferred action.
     * [url] is the link.
     */
    @Headers(HEADER_KONG_CHAPI, "Requires-User-Auth: true")
    @GET
    fun getDeferredAction(@Url url: String): Call<Action>

    /**
     * Post to flow.
     * [url] is the link from root.flows.root with variables filled in.
     * [queryParameters] map should be already url-encoded.
     */
    @Headers(HEADER_KONG_CHAPI, HEADER_CONTENT_TYPE, "Requires-User-Auth: true")
    @POST
    fun post(
        @Url url: String, @QueryMap(encoded = true) queryParameters: Map<String, String>, @Body body: Any
    ): Call<ConsumeHelpApiFlowResponse>

    /**
     * Post to flow.
     * [url] is the link from root.flows.root with variables filled in.
     * [queryParameters] map should be already url-encoded.
     */
    @Headers(HEADER_KONG_CHAPI, HEADER_CONTENT_TYPE, "Requires-User-Auth: true")
    @POST
    fun post(
        @Url url: String, @QueryMap(encoded = true) queryParameters: Map<String, String>
    ): Call<ConsumeHelpApiFlowResponse>

    /**
     * Unlike the other calls this one suspends and returns the raw Response, so Retrofit hands
     * back non-2xx replies as a Response instead of throwing. Because the tenant path is encoded,
     * the value is inserted as given and must already be URL-safe.
     */
    @Headers(HEADER_KONG_CHAPI, "Requires-User-Auth: true", "Error-Reponse: true")
    @POST("support-requests/{tenant}")
    suspend fun postSupportRequest(
        @Path(value = "tenant", encoded = true) tenant: String, @Body body: SupportRequest
    ): Response<Any>

    /**
     * Get article actions.
     *
     * @param articleId should encompass a specific End-User Help Center article.
     * @param countryCode  The country code.
     * @param orderId The consumer's order ID of which to get help with.
     */
    @Headers(HEADER_KONG_CHAPI, "Requires-User-Auth: true")
    @GET("articles/{countryCode}/{articleId}")
    fun getArticleActions(
        @Path(value = "articleId", encoded = true) articleId: Long?,
        @Path(value = "countryCode", encoded = true) countryCode: String?,
        @Query("orderId") orderId: String?
    ): Deferred<Customisation>
}
