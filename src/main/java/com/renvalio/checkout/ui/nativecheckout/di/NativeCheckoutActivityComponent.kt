/*
 * Defines the activity-level Dagger graph for native checkout. It is built from an Activity and
 * the app-wide AppComponent, injects NativeCheckoutActivity, and re-exposes selected bindings. The
 * fragment components list this component as a dependency, and through a component dependency they
 * see only what the provision methods declared here return. So anything a fragment needs from the
 * app or activity level must appear in this list.
 */
package com.renvalio.checkout.ui.nativecheckout.di

import android.app.Activity
import android.app.Application
import com.renvalio.analytics.EventLogger
import com.renvalio.app.prefs.RenvaLioPreferences
import com.renvalio.authstateprovider.AuthStateProvider
import com.renvalio.checkout.api.di.CheckoutApiModule
import com.renvalio.checkout.ui.nativecheckout.NativeCheckoutActivity
import com.renvalio.configuration.AppConfiguration
import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import com.renvalio.configuration.network.NetworkConfiguration
import com.renvalio.consumer.di.ConsumerModule
import com.renvalio.coroutines.CoroutineContexts
import com.renvalio.di.ActivityScope
import com.renvalio.di.AppComponent
import com.renvalio.kirk.Kirk
import com.renvalio.location.api.di.LocationApiModule
import com.renvalio.location.api.recentsearch.RecentSearchManager
import com.renvalio.logging.CrashLogger
import com.renvalio.user.preferences.api.di.UserPreferencesApiModule
import com.renvalio.utilities.ConnectivityChecker
import com.renvalio.utilities.formatting.PrettyDateFormatter
import dagger.BindsInstance
import dagger.Component
import javax.inject.Named
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Component(
    modules = [
        CheckoutApiModule::class,
        ConsumerModule::class,
        LocationApiModule::class,
        NativeCheckoutFeaturesModule::class,
        NativeCheckoutViewModelModule::class,
        UserPreferencesApiModule::class
    ],
    dependencies = [AppComponent::class]
)
@ActivityScope
interface NativeCheckoutActivityComponent {

    // exported from the parent app component
    fun coroutineContexts(): CoroutineContexts
    fun authStateProvider(): AuthStateProvider
    fun appConfiguration(): AppConfiguration
    fun application(): Application
    /**
     * The qualifier keeps this client apart from the unqualified one below, since both have type
     * OkHttpClient. It resolves only if the app component exposes a client under the same name.
     */
    @Named("BaseOkHttpClient")
    fun baseOkHttpClient(): OkHttpClient
    fun defaultOkHttpClient(): OkHttpClient
    fun connectivityChecker(): ConnectivityChecker
    fun countryCode(): CountryCode
    fun retrofit(): Retrofit
    fun crashLogger(): CrashLogger
    fun eventLogger(): EventLogger
    fun kirk(): Kirk
    fun prettyDateFormatter(): PrettyDateFormatter
    fun networkConfiguration(): NetworkConfiguration
    fun recentSearchManager(): RecentSearchManager
    fun experimentManager(): ExperimentManager
    fun featureFlagManager(): FeatureFlagManager
    fun preferences(): RenvaLioPreferences

    /**
     * Re-exports the Activity bound through the builder, so dependent components can inject it.
     */
    fun activity(): Activity

    @Component.Builder
    interface Builder {

        @BindsInstance
        fun activity(activity: Activity): Builder

        /**
         * Required: build() fails if no AppComponent is supplied.
         */
        fun appComponent(container: AppComponent): Builder

        fun build(): NativeCheckoutActivityComponent
    }

    /**
     * Fills the injected members of the given activity from this graph.
     */
    fun inject(nativeCheckoutActivity: NativeCheckoutActivity)
}
