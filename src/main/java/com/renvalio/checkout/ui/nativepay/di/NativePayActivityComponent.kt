/*
 * Dagger component for the native pay activity: its only bindings are the Activity passed to the
 * builder and whatever AppComponent exposes, since it declares no modules of its own. It is built
 * by calling activity(), appComponent() and build() on the Builder, and then injects
 * NativePayActivity. The long list of provision methods re-exports application-level objects.
 * NativePayFragmentComponent depends on this interface, so those methods are the only bindings its
 * modules can pull from the activity level.
 */
package com.renvalio.checkout.ui.nativepay.di

import android.app.Activity
import android.app.Application
import com.renvalio.analytics.EventLogger
import com.renvalio.analytics.analyticstools.FacebookAnalyticsTool
import com.renvalio.app.prefs.RenvaLioPreferences
import com.renvalio.authorization.api.ravelin.RavelinIdProvider
import com.renvalio.authstateprovider.AuthStateProvider
import com.renvalio.basketapi.domain.provider.BasketDataProvider
import com.renvalio.checkout.ui.nativepay.view.NativePayActivity
import com.renvalio.configuration.AppConfiguration
import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import com.renvalio.configuration.network.Environment
import com.renvalio.configuration.network.NetworkConfiguration
import com.renvalio.coroutines.CoroutineContexts
import com.renvalio.di.ActivityScope
import com.renvalio.di.AppComponent
import com.renvalio.experiment.fullstack.GlobalCheckoutOrderDetailsApiFeature
import com.renvalio.experiment.fullstack.GooglePayVoucherFeature
import com.renvalio.kirk.Kirk
import com.renvalio.logging.CrashLogger
import com.renvalio.logging.performance.PerformanceLogger
import com.renvalio.utilities.ConnectivityChecker
import com.renvalio.utilities.formatting.MoneyFormatter
import com.renvalio.utilities.formatting.PrettyDateFormatter
import com.renvalio.utilities.ui.icons.IconographyFormatFactory
import dagger.BindsInstance
import dagger.Component
import retrofit2.Retrofit

@ActivityScope
@Component(
    dependencies = [AppComponent::class]

)
internal interface NativePayActivityComponent {
    @Component.Builder
    interface Builder {
        /**
         * Binds the Activity as an instance. The fragment modules read `intent` and
         * `resources`-related objects from it, and also build GoogleApiClientConnection and
         * PayPalPaymentsFacade from it.
         */
        @BindsInstance
        fun activity(activity: Activity): Builder

        /**
         * Required. Dagger's generated build() throws IllegalStateException if this was never
         * called.
         */
        fun appComponent(container: AppComponent): Builder

        fun build(): NativePayActivityComponent
    }

    /**
     * Fills NativePayActivity's injectable members from this graph.
     */
    fun inject(activity: NativePayActivity)

    /**
     * A dependent component sees only what is declared here. Removing one of these methods breaks
     * compilation of any fragment-level module that asks for that type.
     */
    fun retrofit(): Retrofit
    fun basketDataProvider(): BasketDataProvider
    fun crashLogger(): CrashLogger
    fun performanceLogger(): PerformanceLogger
    fun connectivityChecker(): ConnectivityChecker
    fun prettyDateFormatter(): PrettyDateFormatter
    fun moneyFormatter(): MoneyFormatter
    fun iconographyFormatFactory(): IconographyFormatFactory
    fun environment(): Environment
    fun networkConfiguration(): NetworkConfiguration
    fun authStateProvider(): AuthStateProvider
    /**
     * Re-exposes the Activity bound through the builder, so fragment modules that take an Activity
     * parameter can resolve it.
     */
    fun activity(): Activity
    fun application(): Application
    fun coroutineContexts(): CoroutineContexts
    fun featureFlagManager(): FeatureFlagManager
    fun countryCode(): CountryCode
    /**
     * Fragment code asks for this through a javax.inject Provider. The feature object is then
     * fetched only when a Google Pay provider is built.
     */
    fun googlePayVoucherFeature(): GooglePayVoucherFeature
    fun globalCheckoutOrderDetailsApiFeature(): GlobalCheckoutOrderDetailsApiFeature
    fun eventLogger(): EventLogger
    fun kirk(): Kirk
    fun facebookAnalyticsTool(): FacebookAnalyticsTool
    fun experimentManager(): ExperimentManager
    fun ravelinIdProvider(): RavelinIdProvider
    fun renvaLioPreferences(): RenvaLioPreferences
    fun appConfiguration(): AppConfiguration
}
