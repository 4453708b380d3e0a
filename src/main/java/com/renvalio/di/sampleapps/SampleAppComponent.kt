/*
 * Declares the app-scoped Dagger component that merges shared feature modules with sample-only
 * ones (logging, performance, Ravelin, defaults) and exposes the resulting graph through
 * AppComponent. Four runtime values come in through the Builder and can then be injected directly:
 * the Application, the AuthStateProvider, the CountryCode and the Environment. Code that needs the
 * graph first calls each setter and then build(). Dagger's generated builder throws
 * IllegalStateException from build() if any of these non-nullable @BindsInstance values was never
 * set.
 */
package com.renvalio.di.sampleapps

import android.app.Application
import com.renvalio.authstateprovider.AuthStateProvider
import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.network.Environment
import com.renvalio.di.AppComponent
import com.renvalio.di.AppScope
import com.renvalio.di.ViewModelModule
import com.renvalio.di.modules.AccountStoreModule
import com.renvalio.di.modules.AnalyticsModule
import com.renvalio.di.modules.AuthenticationModule
import com.renvalio.di.modules.BasketModule
import com.renvalio.di.modules.ConfigurationModule
import com.renvalio.di.modules.CookiesPreferenceModule
import com.renvalio.di.modules.EventsModule
import com.renvalio.di.modules.ExperimentsApiModule
import com.renvalio.di.modules.FeatureFlagModule
import com.renvalio.di.modules.KirkModule
import com.renvalio.di.modules.MediaModule
import com.renvalio.di.modules.NetworkModule
import com.renvalio.di.modules.PreferencesModule
import com.renvalio.di.modules.RecentSearchModule
import com.renvalio.di.modules.UtilitiesModule
import dagger.BindsInstance
import dagger.Component

@AppScope
@Component(
    modules = [
        AccountStoreModule::class,
        AnalyticsModule::class,
        AuthenticationModule::class,
        BasketModule::class,
        ConfigurationModule::class,
        CookiesPreferenceModule::class,
        EventsModule::class,
        ExperimentsApiModule::class,
        FeatureFlagModule::class,
        KirkModule::class,
        SampleLoggingModule::class,
        PreferencesModule::class,
        MediaModule::class,
        NetworkModule::class,
        UtilitiesModule::class,
        SamplePerformanceModule::class,
        ViewModelModule::class,
        RecentSearchModule::class,
        SampleRavelinModule::class,
        SampleAppDefaults::class
    ]
)
interface SampleAppComponent : AppComponent {

    /**
     * The order of setter calls does not matter. Only build() creates the component, so all four
     * instances must already be supplied when it runs.
     */
    @Component.Builder
    interface Builder {

        @BindsInstance
        fun application(application: Application): Builder

        @BindsInstance
        fun authStateProvider(authStateProvider: AuthStateProvider): Builder

        fun build(): SampleAppComponent

        @BindsInstance
        fun countryCode(countryCode: CountryCode): Builder

        @BindsInstance
        fun environment(environment: Environment): Builder
    }
}
