/*
 * Supplies what the app support screens need: a payments client and helper, in-app update wiring,
 * a build date version checker and the offline screen's view model. No provider here carries a
 * scope annotation, so each request builds a new instance. Update handling branches on the
 * RunningUiTest flag, so UI tests get a no-op updater instead of one backed by the Play update
 * manager. The offline view model goes into a ViewModel map keyed by class, built with
 * country-specific brand strings.
 */
package com.renvalio.appsupport.version.di

import android.app.Application

import androidx.lifecycle.ViewModel

import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.renvalio.analytics.EventLogger
import com.renvalio.app.prefs.RenvaLioPreferences
import com.renvalio.appsupport.KirkLogger
import com.renvalio.appsupport.version.BuildDateVersionCheckDelegate
import com.renvalio.appsupport.version.BuildDateVersionChecker
import com.renvalio.appsupport.version.ui.UpgradeActionNavigator
import com.renvalio.appsupport.version.ui.offline.AppOfflineViewModel
import com.renvalio.appsupport.version.update.GoogleInAppUpdater
import com.renvalio.appsupport.version.update.InAppUpdater
import com.renvalio.appsupport.version.update.NoOpInAppUpdater
import com.renvalio.appsupport.version.update.UpdateManager
import com.renvalio.checkout.gpay.GooglePayConstants
import com.renvalio.checkout.gpay.GooglePayPaymentsUtil
import com.renvalio.configuration.CountryCode
import com.renvalio.coroutines.DefaultCoroutineContexts
import com.renvalio.di.RunningUiTest
import com.renvalio.di.ViewModelKey
import com.renvalio.experiment.fullstack.BuildDateVersionCheckFeature
import com.renvalio.logging.CrashLogger

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
object AppSupportModule {

    @Provides
    fun providesPaymentsClient(application: Application): PaymentsClient {
        // The wallet environment comes from GooglePayConstants, so which payment environment is
        // used is decided there, not here.
        val walletOptions = Wallet.WalletOptions.Builder()
            .setEnvironment(GooglePayConstants.WALLET_ENVIRONMENT)
            .build()
        return Wallet.getPaymentsClient(application, walletOptions)
    }

    /**
     * Only the field naming policy is overridden; newBuilder leaves the injected Gson unchanged
     * for its other users.
     */
    @Provides
    fun providesGooglePayPaymentsUtil(paymentsClient: PaymentsClient, gson: Gson): GooglePayPaymentsUtil {

        // Payment Util will use a custom Gson instance, with no naming policy
        return GooglePayPaymentsUtil(paymentsClient, gson.newBuilder().setFieldNamingPolicy(FieldNamingPolicy.IDENTITY).create())
    }

    @Provides
    fun providesUpdateManager(
        inAppUpdater: InAppUpdater,
        upgradeActionNavigator: UpgradeActionNavigator,
        crashLogger: CrashLogger,
    ): UpdateManager {
        // The coroutine contexts are fixed to DefaultCoroutineContexts here rather than taken from
        // the graph.
        return UpdateManager(inAppUpdater, upgradeActionNavigator, DefaultCoroutineContexts, crashLogger)
    }

    @Provides
    fun providesUpdateManagerWrapper(
        application: Application,
        crashLogger: CrashLogger,
        @RunningUiTest isUiTesting: Boolean,
        noOpInAppUpdater: NoOpInAppUpdater,
    ): InAppUpdater {
        // For example, with isUiTesting true no Play AppUpdateManager is created and the injected
        // NoOpInAppUpdater is returned; with false a new GoogleInAppUpdater wraps a manager made
        // from the application.
        return when (isUiTesting) {
            false -> {
                val inAppUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(application)
                GoogleInAppUpdater(inAppUpdateManager, crashLogger, DefaultCoroutineContexts)
            }
            true -> noOpInAppUpdater
        }
    }

    @Provides
    fun providesFakeUpdateManager(application: Application): FakeAppUpdateManager {
        // The fake is preset to report no update available and to fail any install.
        return FakeAppUpdateManager(application).apply {
            setUpdateNotAvailable()
            installFails()
        }
    }

    @Provides
    fun providesBuildVersionCheckDelegate(
        buildDateVersionChecker: BuildDateVersionChecker,
        kirkLogger: KirkLogger,
    ): BuildDateVersionCheckDelegate {
        return BuildDateVersionCheckDelegate(buildDateVersionChecker, kirkLogger)
    }

    @Provides
    fun providesBuildDateVersionChecker(
        feature: BuildDateVersionCheckFeature,
        preferences: RenvaLioPreferences,
    ): BuildDateVersionChecker {
        // The expiration value is a fixed string passed as the checker's first argument, so
        // changing it needs a rebuild.
        val expirationDate = "07-07-2021"

        return BuildDateVersionChecker(
            expirationDate,
            feature,
            preferences
        )
    }

    @ViewModelKey(AppOfflineViewModel::class)
    @Provides
    @IntoMap
    fun bindAppOfflineViewModel(
        countryCode: CountryCode,
        eventLogger: EventLogger
    ): ViewModel {
        // orEmpty turns a country missing from either brand map into an empty string rather than
        // null, which applies to AU and NZ for the primary brand.
        return AppOfflineViewModel(
            primaryBrand[countryCode].orEmpty(),
            alternateBrand[countryCode].orEmpty(),
            eventLogger
        )
    }
}
