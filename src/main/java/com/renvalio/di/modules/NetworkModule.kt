/*
 * Assembles the app's HTTP stack for Dagger. It builds a shared disk cache, an optional TLS socket
 * factory and a base OkHttpClient with cookies, timeouts and common interceptors. Specialised
 * clients derive from that base via newBuilder and add their own interceptor chains. Those clients
 * back Retrofit instances that share the configured API URL, a Unit converter and Rx and coroutine
 * call adapters. The Kong token client feeds the ClientTokenProvider used by the anonymous auth
 * interceptor, and a UI-test flag swaps in fake or no-op parts.
 */
package com.renvalio.di.modules

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.webkit.CookieManager
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.renvalio.app.prefs.RenvaLioPreferences
import com.renvalio.authorization.api.kong.GlobalKongTokenProvider
import com.renvalio.authorization.api.kong.KongTokenServiceClient
import com.renvalio.authorization.api.kong.service.KongTokenService
import com.renvalio.authorization.api.kong.service.model.mapper.ApiKongTokenToDomainMapper
import com.renvalio.authorization.api.kong.service.model.request.ClientRequestParams
import com.renvalio.authorization.api.kong.service.model.request.FakeRequestParams
import com.renvalio.authorization.api.kong.service.model.request.KongTokenRequestParams
import com.renvalio.authstateprovider.AuthStateProvider
import com.renvalio.configuration.AppConfiguration
import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.network.NetworkConfiguration
import com.renvalio.coroutines.DefaultCoroutineContexts
import com.renvalio.di.AppScope
import com.renvalio.di.RunningUiTest
import com.renvalio.di.UnitConverterFactory
import com.renvalio.di.test.FakeConversationNetworkInterceptor
import com.renvalio.kirk.Kirk
import com.renvalio.logging.CrashLogger
import com.renvalio.network.AnnotatedConverterFactory
import com.renvalio.network.AnonymousAuthInterceptor
import com.renvalio.network.ClientTokenProvider
import com.renvalio.network.ConsentedPersonalisationAuthInterceptor
import com.renvalio.network.ConversationNetworkInterceptor
import com.renvalio.network.DefaultHeadersInterceptor
import com.renvalio.network.DefaultX509TrustManagerProvider
import com.renvalio.network.ExperimentsRequestInterceptor
import com.renvalio.network.ExperimentsUsedResponseInterceptor
import com.renvalio.network.GetExperimentValuesUseCase
import com.renvalio.network.KotlinXSerialization
import com.renvalio.network.LogExperimentAndAddToCacheUseCase
import com.renvalio.network.LogstashInterceptor
import com.renvalio.network.RestApiHeadersInterceptor
import com.renvalio.network.RxErrorHandlingCallAdapterFactory.createWithScheduler
import com.renvalio.network.TLSSocketFactory
import com.renvalio.network.UserAgentInterceptor
import com.renvalio.network.UserAuthInterceptor
import com.renvalio.network.mapper.NetworkErrorResponseMapper
import com.renvalio.utilities.ConnectivityChecker
import com.renvalio.utilities.net.CookieManagerBackedCookieJar
import com.renvalio.utilities.result.error
import com.renvalio.utilities.result.success
import com.renvalio.utilities.time.TimeProvider
import com.renvalio.utilities.type.Optional
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import com.squareup.picasso.Picasso.Builder
import dagger.Module
import dagger.Provides
import io.reactivex.schedulers.Schedulers.io
import java.io.File
import java.security.KeyManagementException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager
import kotlinx.serialization.json.Json
import okhttp3.Cache
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class NetworkModule {

    /**
     * App-scoped so the component owns a single Cache for the directory it creates below, rather
     * than a new Cache on each injection.
     */
    @AppScope
    @Provides
    internal fun providesCommonCache(application: Application): Cache? {

        var cacheDir: File?

        // Fall back to the internal cache dir if the external one is unavailable or its lookup fails
        try {
            cacheDir = if (application.externalCacheDir != null) {
                application.externalCacheDir
            } else {
                application.cacheDir
            }
        } catch (e: ArrayIndexOutOfBoundsException) {
            cacheDir = application.cacheDir
        }

        // The directory is null only when both lookups above produce null; the base client then
        // runs without an HTTP cache.
        if (cacheDir != null) {
            val commonCacheDir = File(cacheDir!!.absolutePath, "CommonCache")
            // The size limit is 20 * 1024 * 1024 = 20,971,520 bytes, stored in a "CommonCache"
            // subfolder of the chosen cache directory.
            return Cache(commonCacheDir, 20L * 1024 * 1024)
        } else {
            return null
        }
    }

    /**
     * UPPER_CAMEL_CASE maps a Kotlin field such as userName to the JSON key "UserName". This Gson
     * is used by the Kong Retrofit and is passed into the annotated converter factory.
     */
    @Provides
    internal fun providesGson(): Gson {
        return GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE)
            .create()
    }

    @Provides
    internal fun providesHttpLoggingInterceptor(): HttpLoggingInterceptor {
        val logging = HttpLoggingInterceptor()
        // BODY level records request and response lines, headers and full bodies.
        logging.setLevel(HttpLoggingInterceptor.Level.BODY)
        return logging
    }

    /**
     * Not scoped, so each injection builds a fresh client. Every derived client starts from it
     * with newBuilder, which keeps the timeouts, cookie jar, cache, SSL setup and the three
     * interceptors added here.
     */
    @Provides
    @Named("BaseOkHttpClient")
    fun providesBaseOkHttpClient(
        loggingInterceptor: HttpLoggingInterceptor,
        logstashInterceptor: LogstashInterceptor,
        defaultInterceptor: DefaultHeadersInterceptor,
        userAgentInterceptor: UserAgentInterceptor,
        cache: Cache?,
        trustManager: Optional<X509TrustManager>,
        tlsSocketFactory: Optional<TLSSocketFactory>,
        crashLogger: CrashLogger
    ): OkHttpClient {
        // One value, in seconds, is applied separately to connect, read and write.
        val timeout = 20L

        // The CookieManager is looked up through a lambda each time the jar needs it. Any
        // Throwable from the lookup is wrapped as an error result instead of propagating, so the
        // jar decides how to handle a missing manager.
        val cookieJar = CookieManagerBackedCookieJar(crashLogger = crashLogger, getCookieManager = {
            try {
                CookieManager.getInstance()!!.success()
            } catch (t: Throwable) {
                t.error()
            }
        })
        val builder = OkHttpClient.Builder()
            .connectTimeout(timeout, TimeUnit.SECONDS)
            .readTimeout(timeout, TimeUnit.SECONDS)
            .writeTimeout(timeout, TimeUnit.SECONDS)
            .cookieJar(cookieJar)

        // The custom SSL factory is installed only when both Optionals hold a value; otherwise
        // OkHttp keeps its platform defaults. OkHttp needs the trust manager passed together with
        // the factory.
        if (trustManager.isPresent && tlsSocketFactory.isPresent) {
            builder.sslSocketFactory(tlsSocketFactory.get() as SSLSocketFactory, trustManager.get() as X509TrustManager)
        }

        if (cache != null) {
            builder.cache(cache)
        }

        // Application interceptors run in the order added: user agent, then logstash, then default
        // headers. Derived clients append after these three, so their interceptors always run
        // later in the chain.
        builder
            .addInterceptor(userAgentInterceptor)
            .addInterceptor(logstashInterceptor)
            .addInterceptor(defaultInterceptor)

        return builder.build()
    }


    /**
     * Adds only the REST headers and no auth interceptor. The anonymous auth interceptor needs
     * ClientTokenProvider, which needs KongTokenServiceClient and, through the Kong Retrofit, this
     * client, so adding it here would make the graph cyclic.
     */
    @AppScope
    @Provides
    @Named("KongOkHttpClient")
    fun providesKongOkHttpClient(
        @Named("BaseOkHttpClient") baseOkHttpClient: OkHttpClient,
        restApiHeadersInterceptor: RestApiHeadersInterceptor
    ): OkHttpClient {
        val builder: OkHttpClient.Builder

        builder = baseOkHttpClient.newBuilder()
        builder.addInterceptor(restApiHeadersInterceptor)

        return builder.build()
    }

    @Provides
    internal fun providesLogstashInterceptor(
        kirk: Kirk,
        connectivityManager: ConnectivityManager,
        networkErrorResponseMapper: NetworkErrorResponseMapper
    ): LogstashInterceptor {
        return LogstashInterceptor(
            kirk,
            connectivityManager,
            networkErrorResponseMapper
        )
    }

    /**
     * Provides RestApiHeadersInterceptor, built from the network configuration and the common
     * shared preferences. The Kong, main and auth clients all add it.
     */
    @Provides
    internal fun providesDefaultHeadersInterceptor(
        networkConfiguration: NetworkConfiguration,
        @Named("CommonSharedPreferences") preferences: SharedPreferences
    ): RestApiHeadersInterceptor {
        return RestApiHeadersInterceptor(networkConfiguration, preferences)
    }

    @Provides
    internal fun providesAnonymousAuthInterceptor(clientTokenProvider: ClientTokenProvider): AnonymousAuthInterceptor {
        return AnonymousAuthInterceptor(clientTokenProvider)
    }

    @Provides
    internal fun providesUserAuthInterceptor(authStateProvider: AuthStateProvider): UserAuthInterceptor {
        return UserAuthInterceptor(authStateProvider)
    }

    @Provides
    internal fun providesUserAgentInterceptor(networkConfiguration: NetworkConfiguration): UserAgentInterceptor {
        return UserAgentInterceptor(networkConfiguration)
    }

    /**
     * App-scoped so every consumer shares one token provider and its state. During UI tests the
     * NOOP provider is returned, so no Kong token request is made.
     */
    @AppScope
    @Provides
    fun providesClientTokenProvider(
        connectivityChecker: ConnectivityChecker,
        kongTokenServiceClient: KongTokenServiceClient,
        @RunningUiTest isTestRunning: Boolean,
        renvaLioPreferences: RenvaLioPreferences,
        crashLogger: CrashLogger
    ): ClientTokenProvider {
        return if(!isTestRunning) {
            GlobalKongTokenProvider(connectivityChecker, renvaLioPreferences, TimeProvider(), kongTokenServiceClient, crashLogger)
        } else {
            ClientTokenProvider.NOOP
        }
    }

    /**
     * Main API client, injected unqualified into providesRetrofit. After the base three, requests
     * pass through REST headers, user auth, consented personalisation auth, anonymous auth, then
     * experiment request and response handling, in that order.
     */
    @AppScope
    @Provides
    fun providesRetrofitOkHttpClient(

        @Named("BaseOkHttpClient") baseOkHttpClient: OkHttpClient,
        restApiHeadersInterceptor: RestApiHeadersInterceptor,
        consentedPersonalisationAuthInterceptor: ConsentedPersonalisationAuthInterceptor,
        userAuthInterceptor: UserAuthInterceptor,
        anonymousAuthInterceptor: AnonymousAuthInterceptor,
        experimentsRequestInterceptor: ExperimentsRequestInterceptor,
        experimentsUsedResponseInterceptor: ExperimentsUsedResponseInterceptor,
        conversationNetworkInterceptor: ConversationNetworkInterceptor
    ): OkHttpClient {
        val builder: OkHttpClient.Builder

        builder = baseOkHttpClient.newBuilder()
        builder.addInterceptor(restApiHeadersInterceptor)
        builder.addInterceptor(userAuthInterceptor)
        builder.addInterceptor(consentedPersonalisationAuthInterceptor)
        builder.addInterceptor(anonymousAuthInterceptor)
        builder.addInterceptor(experimentsRequestInterceptor)
        builder.addInterceptor(experimentsUsedResponseInterceptor)
        // Registered as a network interceptor, so it runs for each request that reaches the
        // network, including redirects, but not for responses served from the cache.
        builder.addNetworkInterceptor(conversationNetworkInterceptor)

        // Added after the conversation interceptor, so it comes later in the network chain.
        builder.addStethoNetworkInterceptor()
        return builder.build()
    }

    /**
     * Builds its client locally, so that client cannot be injected elsewhere. It carries anonymous
     * auth but not user or consented personalisation auth.
     */
    @AppScope
    @Provides
    @AuthRetrofit
    fun providesAuthRetrofitOkHttpClient(
        @Named("BaseOkHttpClient") baseOkHttpClient: OkHttpClient,
        restApiHeadersInterceptor: RestApiHeadersInterceptor,
        anonymousAuthInterceptor: AnonymousAuthInterceptor,
        conversationNetworkInterceptor: ConversationNetworkInterceptor,
        annotatedConverterFactory: AnnotatedConverterFactory,
        networkConfiguration: NetworkConfiguration
    ): Retrofit {
        val builder: OkHttpClient.Builder

        builder = baseOkHttpClient.newBuilder()
        builder.addInterceptor(restApiHeadersInterceptor)
        builder.addInterceptor(anonymousAuthInterceptor)
        builder.addNetworkInterceptor(conversationNetworkInterceptor)

        builder.addStethoNetworkInterceptor()

        val okHttpClient = builder.build()

        // Retrofit tries converters in the order added, so Unit return types are handled before
        // the annotated factory sees them. Call adapters are tried in order too: Rx calls
        // subscribe on the io scheduler, then coroutine Deferred types are handled.
        return Retrofit.Builder()
            .baseUrl(networkConfiguration.apiUrl)
            .client(okHttpClient)
            .addConverterFactory(UnitConverterFactory)
            .addConverterFactory(annotatedConverterFactory)
            .addCallAdapterFactory(createWithScheduler(io()))
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
    }

    /**
     * Uses the upper-camel-case Gson instead of the annotated factory, so Kong payload fields map
     * to keys like "AccessToken" for accessToken.
     */
    @Provides
    @Named("KongRetrofit")
    internal fun providesKongRetrofit(
        @Named("KongOkHttpClient") okHttpClient: OkHttpClient,
        gson: Gson,
        networkConfiguration: NetworkConfiguration
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(networkConfiguration.apiUrl)
            .client(okHttpClient)
            .addConverterFactory(UnitConverterFactory)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(createWithScheduler(io()))
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
    }

    @Provides
    fun providesKongTokenRequestParams(
        appConfiguration: AppConfiguration,
        countryCode: CountryCode,
        @RunningUiTest isTestRunning: Boolean
    ): ClientRequestParams {
        // UI tests get FakeRequestParams, so Kong requests do not depend on the real app
        // configuration or country code.
        return if(isTestRunning) {
            FakeRequestParams()
        } else {
            KongTokenRequestParams(appConfiguration, countryCode)
        }
    }

    /**
     * Not scoped; each injection creates a new service proxy and mapper from the Kong Retrofit.
     */
    @Provides
    fun providesKongTokenServiceClient(
        @Named("KongRetrofit") retrofit: Retrofit,
        kongTokenRequestParams: ClientRequestParams,
        crashLogger: CrashLogger
    ): KongTokenServiceClient {
        return KongTokenServiceClient(
            retrofit.create(KongTokenService::class.java),
            kongTokenRequestParams,
            ApiKongTokenToDomainMapper(),
            crashLogger,
            DefaultCoroutineContexts
        )
    }

    /**
     * The unqualified OkHttpClient here is the main client from providesRetrofitOkHttpClient, so
     * requests from this Retrofit carry the full auth and experiment chain.
     */
    @Provides
    internal fun providesRetrofit(
        okHttpClient: OkHttpClient,
        annotatedConverterFactory: AnnotatedConverterFactory,
        networkConfiguration: NetworkConfiguration
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(networkConfiguration.apiUrl)
            .client(okHttpClient)
            .addConverterFactory(UnitConverterFactory)
            .addConverterFactory(annotatedConverterFactory)
            .addCallAdapterFactory(createWithScheduler(io()))
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
    }

    @Provides
    internal fun provideX509TrustManager(): Optional<X509TrustManager> {
        // Either exception leaves the trust manager null, so the Optional is empty and the base
        // client keeps OkHttp's default SSL setup.
        var x509TrustManager: X509TrustManager? = null
        try {
            x509TrustManager = DefaultX509TrustManagerProvider.provideDefaultX509TrustManager()
        } catch (ignored: NoSuchAlgorithmException) {
        } catch (ignored: KeyStoreException) {
        }

        return Optional.ofNullable(x509TrustManager)
    }

    @Provides
    internal fun provideTLSSocketFactory(trustManager: Optional<X509TrustManager>): Optional<TLSSocketFactory> {
        // Stays null, giving an empty Optional, when no trust manager is present or construction
        // throws.
        var tlsSocketFactory: TLSSocketFactory? = null
        try {
            if (trustManager.isPresent) {
                tlsSocketFactory = TLSSocketFactory(trustManager.get())
            }
        } catch (ignored: NoSuchAlgorithmException) {
        } catch (ignored: KeyManagementException) {
        }

        return Optional.ofNullable(tlsSocketFactory)
    }

    @Provides
    internal fun providesConnectivityManager(application: Application): ConnectivityManager {
        // The cast follows from CONNECTIVITY_SERVICE, which the platform defines as returning a
        // ConnectivityManager.
        return application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    @Provides
    internal fun providesAnnotatedConverterFactory(gson: Gson): AnnotatedConverterFactory {
        // ignoreUnknownKeys lets responses carry fields the Kotlin models do not declare without
        // failing deserialization.
        val format = Json { ignoreUnknownKeys = true }

        // Types marked with KotlinXSerialization are converted by kotlinx with the
        // application/json media type; the Gson instance is also handed to build.
        return AnnotatedConverterFactory.Builder()
            .add(KotlinXSerialization::class.java, format.asConverterFactory("application/json".toMediaType()))
            .build(gson)
    }

    @Provides
    internal fun providesConversationNetworkInterceptor(@RunningUiTest isRunningUiRests: Boolean): ConversationNetworkInterceptor {
        // UI tests receive the shared FakeConversationNetworkInterceptor object instead of a new
        // real interceptor.
        return if (isRunningUiRests) {
            FakeConversationNetworkInterceptor
        } else {
            ConversationNetworkInterceptor()
        }
    }

    @Provides
    internal fun providesExperimentsRequestInterceptor(
        @Named("CommonSharedPreferences") preferences: SharedPreferences,
        getExperimentValuesUseCase: GetExperimentValuesUseCase
    ): ExperimentsRequestInterceptor {
        return ExperimentsRequestInterceptor(preferences, getExperimentValuesUseCase)
    }

    @Provides
    internal fun providesRestaurantsExperimentsRequestInterceptor(
        logExperimentAndAddToCacheUseCase: LogExperimentAndAddToCacheUseCase
    ): ExperimentsUsedResponseInterceptor {
        // Debug mode is fixed off here.
        return ExperimentsUsedResponseInterceptor(
            isDebugModeOn = false,
            logExperimentAndAddToCacheUseCase = logExperimentAndAddToCacheUseCase
        )
    }

    /**
     * Images load through the base client, so they share its cache, cookies, timeouts and common
     * headers but get none of the auth interceptors.
     */
    @Provides
    internal fun provideOkHttp3Downloader(@Named("BaseOkHttpClient") client: OkHttpClient): OkHttp3Downloader {
        return OkHttp3Downloader(client)
    }

    /**
     * App-scoped so the whole app uses one Picasso instance. Debug indicators and logging are
     * turned off.
     */
    @AppScope
    @Provides
    internal fun providePicasso(application: Application, downloader: OkHttp3Downloader): Picasso {
        return Builder(application)
            .downloader(downloader)
            .indicatorsEnabled(false)
            .loggingEnabled(false)
            .build()
    }
}
