/*
 * Wraps the help API client for one country. It fetches the help customisation and keeps it in the
 * shared configuration. It also runs flow steps by URL through GET or POST and fetches deferred
 * actions, article customisation and support requests. Callback-based calls are enqueued, and
 * their results reach listener interfaces through the inner Callback classes. Suspend calls
 * instead return an Either or throw an HttpException. The customisation held by the configuration
 * is shared state: fetchCustomisation reads it when personalised help is off, and onFetchResponse
 * replaces it or changes its config.
 */
package com.renvalio.helpcentre.network

import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import arrow.core.Either
import arrow.core.Try
import com.renvalio.configuration.CountryCode
import com.renvalio.coroutines.CoroutineContexts
import com.renvalio.experiment.fullstack.HelpGuidingAutomationTopFeature
import com.renvalio.helpcentre.analytics.HelpCentreAnalytics
import com.renvalio.helpcentre.error.HelpCentreCause
import com.renvalio.helpcentre.injector.HelpCentreConfiguration
import com.renvalio.helpcentre.model.consumerhelp.Action
import com.renvalio.helpcentre.model.consumerhelp.Config
import com.renvalio.helpcentre.model.consumerhelp.ConsumeHelpApiFlowResponse
import com.renvalio.helpcentre.model.consumerhelp.Customisation
import com.renvalio.helpcentre.model.consumerhelp.DisplayDataMapper
import com.renvalio.helpcentre.model.form.SupportRequest
import com.renvalio.helpcentre.network.listener.CustomisationFlowListener
import com.renvalio.helpcentre.network.listener.CustomisationListener
import com.renvalio.helpcentre.network.listener.DeferredActionListener
import com.renvalio.helpcentre.network.listener.ERROR_DEFERRED
import com.renvalio.helpcentre.network.listener.ERROR_FLOW
import com.renvalio.logging.CrashLogger
import com.renvalio.logging.Logger
import com.renvalio.utilities.extensions.toLowerCaseString
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import java.util.Locale

class ConsumerHelpApiService(
    private val countryCode: CountryCode,
    private val configuration: HelpCentreConfiguration,
    private val crashLogger: CrashLogger,
    private val helpCentreAnalytics: HelpCentreAnalytics,
    private val coroutineContexts: CoroutineContexts,
    private val helpGuidingAutomationTopFeature: HelpGuidingAutomationTopFeature,
    private val kongConsumerHelpApi: KongConsumerHelpApi
) {

    /**
     * Builds the customisation call for the lowercased country code and enqueues it, so the result
     * arrives asynchronously on the given callback rather than being returned.
     */
    private fun requestCustomisation(
        orderId: String?,
        automationOnTopVariant: HelpGuidingAutomationTopFeature.Variant?,
        message: String?,
        origin: String?,
        callback: Callback<Customisation>
    ) {
        kongConsumerHelpApi.customisation(
            countryCode.toLowerCaseString(),
            // The automation-on-top flag is only sent while the feature is enabled
            if (helpGuidingAutomationTopFeature.isFeatureEnabled()) {
                // Example: with the feature enabled, VARIANT_A or VARIANT_B sends true, while
                // CONTROL or a null variant sends false. With the feature disabled, null is sent
                // whatever the variant.
                when (automationOnTopVariant) {
                    HelpGuidingAutomationTopFeature.Variant.VARIANT_A,
                    HelpGuidingAutomationTopFeature.Variant.VARIANT_B -> true
                    HelpGuidingAutomationTopFeature.Variant.CONTROL, null -> false
                }
            } else {
                null
            },
            orderId,
            origin,
            message
        ).enqueue(callback)
    }

    /**
     * Entry point for customisation. When personalised help is off in the configuration, no
     * request is made and the listener gets the stored customisation at once, on the calling
     * thread. Otherwise the response goes through onFetchResponse, or the listener's error
     * callback is called.
     */
    fun fetchCustomisation(
        orderId: String?,
        message: String?,
        isOrderConfirmation: Boolean,
        origin: String?,
        customisationListener: CustomisationListener,
        automationOnTopVariant: HelpGuidingAutomationTopFeature.Variant?
    ) {
        if (configuration.isPersonalisedHelpEnabled()) {
            requestCustomisation(
                orderId,
                automationOnTopVariant,
                message,
                origin,
                object : Callback<Customisation> {
                    override fun onResponse(
                        call: Call<Customisation>,
                        response: Response<Customisation>
                    ) {
                        if (response.isSuccessful) {
                            onFetchResponse(
                                response.body()!!,
                                orderId,
                                isOrderConfirmation,
                                origin,
                                customisationListener
                            )
                        } else {
                            // On a non-2xx status the stored customisation is left as it is,
                            // unlike the transport-failure path below.
                            crashLogger.logHandledException(Exception("Customisation API fail"))
                            customisationListener.onCustomisationError()
                        }
                    }

                    override fun onFailure(call: Call<Customisation>, throwable: Throwable) {
                        // On a transport failure the stored customisation is set to Config(false)
                        // before the listener hears of the error.
                        configuration.getCustomisation().updateConfig(Config(false))
                        customisationListener.onCustomisationError()
                    }
                }
            )
        } else {
            customisationListener.onCustomisationLoaded(configuration.getCustomisation())
        }
    }

    /**
     * Experiment events are sent to analytics first, for every response, whether or not the
     * returned config enables personalised help.
     */
    fun onFetchResponse(
        customisation: Customisation,
        orderId: String?,
        isOrderConfirmation: Boolean,
        origin: String?,
        customisationListener: CustomisationListener
    ) {
        customisation.experimentEvents.forEach { helpCentreAnalytics.sendExperimentEventData(it) }

        // Only a server-enabled config replaces the stored customisation and reports its data
        // layer together with the origin and the order-confirmation flag.
        if (customisation.config.isPersonalisedHelpEnabled) {
            configuration.setCustomisation(customisation)
            configuration.sendDataLayerInfo(
                helpCentreAnalytics,
                customisation.dataLayer,
                origin,
                isOrderConfirmation
            )
            customisationListener.onCustomisationLoaded(customisation)
        } else {
            // With an orderId, Config(false) is applied to the result of copy() rather than to the
            // stored object. Without one, the stored customisation itself is set to Config(false)
            // and then passed on.
            val finalCustomisation =
                orderId?.let { configuration.getCustomisation().copy() }
                    ?: configuration.getCustomisation()
            finalCustomisation.updateConfig(Config(false))
            customisationListener.onCustomisationLoaded(finalCustomisation)
        }
    }

    /**
     * The URL is split by parseUrl into a path and a query map, sent as separate arguments.
     * ChapiCallback turns the result into listener calls.
     */
    fun getRequest(url: String, listener: CustomisationFlowListener) {
        val pair = parseUrl(url)
        kongConsumerHelpApi.get(pair.first, pair.second).enqueue(ChapiCallback(listener))
    }

    fun postRequest(url: String, data: Any?, listener: CustomisationFlowListener) {
        val pair = parseUrl(url)
        val callback = ChapiCallback(listener)
        // A null body selects the post overload without a body argument, rather than sending a
        // null body.
        if (data == null) {
            kongConsumerHelpApi.post(pair.first, pair.second).enqueue(callback)
        } else {
            kongConsumerHelpApi.post(pair.first, pair.second, data).enqueue(callback)
        }
    }

    suspend fun getArticleCustomisation(
        articleId: Long,
        orderId: String?
    ): Either<HelpCentreCause, Customisation> {
        // Runs on the io context. Any exception thrown while building the call or awaiting it
        // becomes Left(CONSUMER_HELP_API_ERROR), and a result becomes Right.
        return withContext(coroutineContexts.io) {
            Try {
                kongConsumerHelpApi.getArticleActions(articleId, countryCode.toLowerCaseString(), orderId).await()
            }.toEither { HelpCentreCause.CONSUMER_HELP_API_ERROR }
        }
    }

    fun getDeferredAction(url: String, listener: DeferredActionListener) {
        // Unlike getRequest and postRequest, the URL is passed through whole, without parseUrl.
        kongConsumerHelpApi.getDeferredAction(url).enqueue(DeferredActionCallback(listener))
    }

    // Splits the URL into its base part and its query parameters; repeated values are joined with "+"
    private fun parseUrl(url: String): Pair<String, Map<String, String>> {
        // Example: "a/b?x=1&x=2&y=3" splits into two parts, so uri is "a/b" and the map is
        // {x="1+2", y="3"}. Without a "?" there is one part and the map stays empty. A trailing
        // "?" leaves an empty last part, which is dropped. A URL with two "?" splits into three
        // parts, so no parameters are read.
        val trimmedUrl = url.split("\\?".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val uri = trimmedUrl[0]

        val queryParameters = HashMap<String, String>()
        if (trimmedUrl.size == 2) {
            // Values are read by parsing the whole URL with Uri.parse, not from the split-off
            // query string.
            val parsed = Uri.parse(url)
            for (key in parsed.queryParameterNames) {
                val value = TextUtils.join("+", parsed.getQueryParameters(key))
                queryParameters[key] = value
            }
        }
        return Pair(uri, queryParameters)
    }

    /**
     * The country is taken from countryCode.name, lowercased with Locale.ROOT, rather than from
     * toLowerCaseString. A non-2xx response is thrown as an HttpException that carries it, and
     * only successful responses are returned.
     */
    suspend fun postSupportRequest(supportRequest: SupportRequest): Response<Any> {
        val response = kongConsumerHelpApi.postSupportRequest(
            countryCode.name.lowercase(Locale.ROOT),
            supportRequest
        )
        if (response.isSuccessful) return response
        else throw HttpException(response)
    }

    /**
     * Maps a flow-step response for CustomisationFlowListener. On success, the stepResponse is
     * converted by DisplayDataMapper and passed along with its type and the response's modals. On
     * an HTTP error, the status code and message are passed instead.
     */
    inner class ChapiCallback(private val flowListener: CustomisationFlowListener) :
        Callback<ConsumeHelpApiFlowResponse> {

        override fun onResponse(
            call: Call<ConsumeHelpApiFlowResponse>,
            response: Response<ConsumeHelpApiFlowResponse>
        ) {
            if (response.isSuccessful) {
                val displayData = DisplayDataMapper.toDisplayData(response.body()!!.stepResponse)
                flowListener.onFlowResponse(
                    displayData,
                    response.body()!!.stepResponse.type,
                    response.body()!!.modals
                )
            } else {
                flowListener.onFailure(response.code(), response.message())
            }
        }

        override fun onFailure(call: Call<ConsumeHelpApiFlowResponse>, throwable: Throwable) {
            Logger.e(throwable)
            // Transport failures have no HTTP status, so ERROR_FLOW stands in as the code and the
            // stack trace as the message.
            flowListener.onFailure(ERROR_FLOW, Log.getStackTraceString(throwable))
        }
    }

    /**
     * Same pattern as ChapiCallback for a single Action: on success the body goes to
     * onActionResponse, and on an HTTP error the listener gets the status code and message.
     */
    inner class DeferredActionCallback(val listener: DeferredActionListener) :
        Callback<Action> {

        override fun onResponse(call: Call<Action>, response: Response<Action>) {
            if (response.isSuccessful)
                listener.onActionResponse(response.body()!!)
            else
                listener.onFailure(response.code(), response.message())
        }

        override fun onFailure(call: Call<Action>, throwable: Throwable) {
            Logger.e(throwable)
            // Transport failures are logged and reported with ERROR_DEFERRED as the code and the
            // stack trace as the message.
            listener.onFailure(ERROR_DEFERRED, Log.getStackTraceString(throwable))
        }
    }
}
