/*
 * Supplies the Address screen's bindings, each cached once per AddressComponent by
 * AddressScreenScope. The launching activity's intent is resolved into an
 * AddressScreenConfiguration. That configuration's screenState then feeds the tracker. Resources
 * from the application feed the validator and the screen-state use case. The production
 * suggestion-source checker is bound behind its interface. Hints and views configuration are
 * computed once by their use cases.
 */
package com.renvalio.addressbook.ui.address.di

import android.app.Activity
import android.app.Application
import android.content.res.Resources
import com.renvalio.addressbook.ui.address.AddressScreenConfiguration
import com.renvalio.addressbook.ui.address.AddressScreenFeatures
import com.renvalio.addressbook.ui.address.HintProvider
import com.renvalio.addressbook.ui.address.ResolveAddressConfigUseCase
import com.renvalio.addressbook.ui.address.ResolveHintsUseCase
import com.renvalio.addressbook.ui.address.ResolveScreenStateUseCase
import com.renvalio.addressbook.ui.address.ResolveViewsConfigurationUseCase
import com.renvalio.addressbook.ui.address.UserInputValidator
import com.renvalio.addressbook.ui.address.ViewsConfiguration
import com.renvalio.addressbook.ui.address.tracking.AddressScreenTracker
import com.renvalio.analytics.EventLogger
import com.renvalio.configuration.AppConfiguration
import com.renvalio.configuration.CountryCode
import com.renvalio.coroutines.ApplicationScope
import com.renvalio.coroutines.DefaultCoroutineContexts
import com.renvalio.location.api.ValidationExpressionProvider
import com.renvalio.location.api.recentsearch.RecentSearchManager
import com.renvalio.location.util.ProductionSuggestionSourceChecker
import com.renvalio.location.util.SuggestionSourceChecker
import dagger.Module
import dagger.Provides

@Module
internal object AddressModule {

    /**
     * The use case gets the scoped SuggestionSourceChecker and Resources provided further down in
     * this module.
     */
    @AddressScreenScope
    @Provides
    fun providesResolveScreenStateUseCase(
        addressScreenFeatures: AddressScreenFeatures,
        application: Application,
        countryCode: CountryCode,
        resources: Resources,
        suggestionSourceChecker: SuggestionSourceChecker,
        recentSearchManager: RecentSearchManager
    ) = ResolveScreenStateUseCase(
        addressScreenFeatures,
        countryCode,
        resources,
        suggestionSourceChecker,
        recentSearchManager
    )

    /**
     * Taken from the Application, so the values follow the application context rather than the
     * activity.
     */
    @AddressScreenScope
    @Provides
    fun providesResources(application: Application): Resources = application.resources

    /**
     * Resolved from the intent that started the activity. Because of the scope, it is read only
     * once for each component, even if several consumers inject the configuration.
     */
    @AddressScreenScope
    @Provides
    fun providesAddressScreenConfiguration(
        activity: Activity,
        resolveAddressConfigUseCase: ResolveAddressConfigUseCase
    ): AddressScreenConfiguration = resolveAddressConfigUseCase(activity.intent)

    /**
     * The use case runs once, and every injection point shares the resulting provider.
     */
    @AddressScreenScope
    @Provides
    fun providesHintProvider(resolveHintsUseCase: ResolveHintsUseCase): HintProvider =
        resolveHintsUseCase()

    /**
     * ApplicationScope and DefaultCoroutineContexts are fixed objects rather than injected
     * bindings. screenState comes from the intent-derived configuration, so building the tracker
     * also resolves that configuration.
     */
    @AddressScreenScope
    @Provides
    fun providesAddressScreenTracker(
        eventLogger: EventLogger,
        addressScreenConfiguration: AddressScreenConfiguration
    ) = AddressScreenTracker(
        eventLogger = eventLogger,
        applicationScope = ApplicationScope,
        coroutineContexts = DefaultCoroutineContexts,
        screenState = addressScreenConfiguration.screenState
    )

    @AddressScreenScope
    @Provides
    fun providesUserInputValidator(
        validationExpressionProvider: ValidationExpressionProvider,
        resources: Resources
    ) = UserInputValidator(validationExpressionProvider, resources)

    /**
     * Binds the SuggestionSourceChecker interface to the production implementation, which checks
     * AppConfiguration together with the CountryCode.
     */
    @Provides
    @AddressScreenScope
    fun providesSuggestionSourceChecker(
        appConfiguration: AppConfiguration,
        countryCode: CountryCode
    ): SuggestionSourceChecker = ProductionSuggestionSourceChecker(appConfiguration, countryCode)

    @AddressScreenScope
    @Provides
    fun providesViewsConfiguration(
        resolveViewsConfigurationUseCase: ResolveViewsConfigurationUseCase
    ): ViewsConfiguration {
        // Called once for each component, so all views share one configuration.
        return resolveViewsConfigurationUseCase()
    }
}
