/*
 * Dagger module that turns the AuthRetrofit instance into the auth-related Retrofit services and
 * the clients that wrap them. Several services are pointed at the Kong API URL by copying the base
 * Retrofit with newBuilder and replacing only the base URL, so they keep the original's client and
 * converter setup. The country code chooses between the UK and the international account client. A
 * blank authentication URL yields a no-op authentication service. None of these bindings is
 * scoped, so each injection builds new objects.
 */
package com.renvalio.di.modules

import com.google.gson.Gson
import com.renvalio.app.prefs.RenvaLioPreferences
import com.renvalio.authorization.api.accounts.AccountServiceClient
import com.renvalio.authorization.api.accounts.HasBreachedCredentialErrorUseCase
import com.renvalio.authorization.api.accounts.IntlAccountServiceClient
import com.renvalio.authorization.api.accounts.OnCreateAccountHandler
import com.renvalio.authorization.api.accounts.UkAccountServiceClient
import com.renvalio.authorization.api.accounts.service.global.GlobalAccountClient
import com.renvalio.authorization.api.accounts.service.global.GlobalAccountService
import com.renvalio.authorization.api.accounts.service.global.mapper.ChangePasswordResultMapper
import com.renvalio.authorization.api.accounts.service.global.mapper.ForgotPasswordResultMapper
import com.renvalio.authorization.api.accounts.service.global.mapper.ResetPasswordFlowResultMapper
import com.renvalio.authorization.api.accounts.service.global.model.CreateAccountRequestMapper
import com.renvalio.authorization.api.accounts.service.intl.IntlAccountService
import com.renvalio.authorization.api.accounts.service.uk.UkAccountKongService
import com.renvalio.authorization.api.accounts.service.uk.UkAccountService
import com.renvalio.authorization.api.authentication.AuthenticationService
import com.renvalio.authorization.api.authentication.NoOpAuthenticationService
import com.renvalio.authorization.api.authorize.AuthorizationServiceClient
import com.renvalio.authorization.api.authorize.service.AuthorizationService
import com.renvalio.configuration.AppConfiguration
import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.network.NetworkConfiguration
import com.renvalio.coroutines.CoroutineContexts
import com.renvalio.logging.CrashLogger
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
object AuthorizationApiModule {

    @Provides
    internal fun provideAccountServiceClient(
        countryCode: CountryCode,
        intlService: IntlAccountServiceClient,
        ukService: UkAccountServiceClient
    ): AccountServiceClient {
        // Only CountryCode.UK gets the UK client, and every other country gets the international
        // one. Dagger resolves both parameters before this body runs, so both clients are built on
        // every call even though one is discarded.
        return when (countryCode) {
            CountryCode.UK -> ukService
            else -> intlService
        }
    }

    @Provides
    internal fun provideGlobalAccountService(
        networkConfiguration: NetworkConfiguration,
        @AuthRetrofit retrofit: Retrofit
    ): GlobalAccountService {
        // newBuilder copies the auth Retrofit's setup, and only the base URL is swapped to
        // kongApiUrl. The injected Retrofit keeps its own URL.
        val kongRetrofit = retrofit.newBuilder()
            .baseUrl(networkConfiguration.kongApiUrl)
            .build()

        return kongRetrofit.create(GlobalAccountService::class.java)
    }

    /**
     * The client receives the country code and a create-account handler wrapping the authorization
     * client, plus its own freshly built mappers.
     */
    @Provides
    internal fun provideGlobalAccountServiceClient(
        @AuthRetrofit retrofit: Retrofit,
        countryCode: CountryCode,
        authorizationServiceClient: AuthorizationServiceClient,
        networkConfiguration: NetworkConfiguration,
        coroutineContexts: CoroutineContexts,
        crashLogger: CrashLogger,
        gson: Gson
    ): GlobalAccountClient {
        // Repeats the Kong copy from provideGlobalAccountService instead of injecting that
        // binding, so this client's service comes from a separate Retrofit copy.
        val kongRetrofit = retrofit.newBuilder()
            .baseUrl(networkConfiguration.kongApiUrl)
            .build()
        // Each mapper is new per call. The three result mappers share the injected CrashLogger and
        // Gson for logging and parsing.
        return GlobalAccountClient(
            service = kongRetrofit.create(GlobalAccountService::class.java),
            countryCode = countryCode,
            onCreateAccount = OnCreateAccountHandler(authorizationServiceClient),
            createAccountRequestMapper = CreateAccountRequestMapper(),
            coroutineContexts = coroutineContexts,
            forgotPasswordResultMapper = ForgotPasswordResultMapper(crashLogger, gson),
            resetPasswordFlowResultMapper = ResetPasswordFlowResultMapper(crashLogger, gson),
            changePasswordResultMapper = ChangePasswordResultMapper(crashLogger, gson)
        )
    }

    @Provides
    internal fun provideIntlAccountServiceClient(
        countryCode: CountryCode,
        @AuthRetrofit retrofit: Retrofit,
        dynamicConfig: AppConfiguration,
        authorizationServiceClient: AuthorizationServiceClient,
        networkConfiguration: NetworkConfiguration,
        coroutineContexts: CoroutineContexts
    ): IntlAccountServiceClient {
        // IntlAccountService is created on the auth Retrofit's own base URL, unlike the Kong-based
        // services. The international client also gets the network and app configuration.
        return IntlAccountServiceClient(
            retrofit.create(IntlAccountService::class.java),
            countryCode,
            networkConfiguration,
            dynamicConfig,
            onCreateAccount = OnCreateAccountHandler(authorizationServiceClient),
            coroutineContexts = coroutineContexts
        )
    }

    @Provides
    internal fun provideUkAccountServiceClient(
        @AuthRetrofit retrofit: Retrofit,
        dynamicConfig: AppConfiguration,
        authorizationServiceClient: AuthorizationServiceClient,
        networkConfiguration: NetworkConfiguration,
        renvaLioPreferences: RenvaLioPreferences,
        coroutineContexts: CoroutineContexts,
        crashLogger: CrashLogger
    ): UkAccountServiceClient {
        // The UK client talks to two hosts. UkAccountService uses the auth Retrofit's base URL,
        // and UkAccountKongService uses kongApiUrl through a copied builder. The
        // breached-credential use case is built here with the injected CrashLogger.
        return UkAccountServiceClient(
            ukAccountService = retrofit.create(UkAccountService::class.java),
            ukAccountKongService = retrofit
                .newBuilder()
                .baseUrl(networkConfiguration.kongApiUrl)
                .build()
                .create(UkAccountKongService::class.java),
            renvaLioPreferences = renvaLioPreferences,
            configuration = dynamicConfig,
            onCreateAccount = OnCreateAccountHandler(authorizationServiceClient),
            coroutineContexts = coroutineContexts,
            networkConfiguration = networkConfiguration,
            hasBreachedCredentialErrorUseCase = HasBreachedCredentialErrorUseCase(crashLogger)
        )
    }

    @Provides
    fun providesAuthenticationClient(
        @AuthRetrofit retrofit: Retrofit,
        networkConfiguration: NetworkConfiguration
    ): AuthenticationService {
        // isBlank treats an empty or whitespace-only URL as absent, and the
        // NoOpAuthenticationService object is returned without building any Retrofit copy.
        // Otherwise a copy of the auth Retrofit targets authenticationApiUrl.
        return if (networkConfiguration.authenticationApiUrl.isBlank()) {
            NoOpAuthenticationService
        } else {
            retrofit
                .newBuilder()
                .baseUrl(networkConfiguration.authenticationApiUrl)
                .build()
                .create(AuthenticationService::class.java)
        }
    }

    @Provides
    fun providesAuthorizationService(@AuthRetrofit retrofit: Retrofit): AuthorizationService {
        // Created directly on the AuthRetrofit base URL, with no newBuilder copy or URL override.
        return retrofit.create(AuthorizationService::class.java)
    }
}
