/*
 * Dagger module for shared utilities: connectivity checks, distance and money formatting,
 * iconography formatting over an LRU cache, text and screen helpers, date formatting and the
 * telephony service. The country code picks the distance and money formatters, and a UI-test flag
 * swaps in a fake connectivity checker. Only the iconography cache, its factory and the money
 * formatter are app-scoped. Every other method is called again on each injection.
 */
package com.renvalio.di.modules

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.telephony.TelephonyManager

import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.CountryCode.AU
import com.renvalio.configuration.CountryCode.DK
import com.renvalio.configuration.CountryCode.ES
import com.renvalio.configuration.CountryCode.IE
import com.renvalio.configuration.CountryCode.IT
import com.renvalio.configuration.CountryCode.NO
import com.renvalio.configuration.CountryCode.NZ
import com.renvalio.configuration.CountryCode.UK
import com.renvalio.coroutines.ApplicationScope
import com.renvalio.di.AppScope
import com.renvalio.di.RunningUiTest
import com.renvalio.di.test.FakeConnectivityChecker
import com.renvalio.utilities.ConnectivityChecker
import com.renvalio.utilities.formatting.AndroidMoneyFormatter
import com.renvalio.utilities.formatting.DistanceFormatter
import com.renvalio.utilities.formatting.DistanceInKmFormatter
import com.renvalio.utilities.formatting.DistanceInMilesFormatter
import com.renvalio.utilities.formatting.MoneyFormatter
import com.renvalio.utilities.formatting.PrettyDateFormatter
import com.renvalio.utilities.ui.ScreenUtils
import com.renvalio.utilities.ui.SpannableBuilder
import com.renvalio.utilities.ui.icons.IconographyFormatFactory
import com.renvalio.utilities.ui.icons.IconographyLruCache

import dagger.Module
import dagger.Provides

@Module
class UtilitiesModule {

    @Provides
    internal fun provideConnectivityChecker(
        connectivityManager: ConnectivityManager,
        @RunningUiTest runningUiTest: Boolean
    ): ConnectivityChecker {

        return when {
            // FakeConnectivityChecker is used as an object, so all UI-test consumers share it; the
            // connectivity manager is still injected in both cases.
            runningUiTest -> FakeConnectivityChecker
            else -> ConnectivityChecker(connectivityManager)
        }
    }

    @Provides
    internal fun provideDistanceFormatter(countryCode: CountryCode): DistanceFormatter {
        // For example, NZ yields a kilometre formatter and IE a miles formatter. Any CountryCode
        // not listed throws when the formatter is requested, so resolving that dependency fails at
        // that point.
        return when (countryCode) {
            AU,
            DK,
            ES,
            IT,
            NO,
            NZ -> DistanceInKmFormatter()

            IE,
            UK -> DistanceInMilesFormatter()

            else ->
                throw RuntimeException("Unknown Api tenant header passed to Utilities Module: $countryCode")
        }
    }

    @AppScope
    @Provides
    internal fun provideIconographyFormatterFactory(iconographyLruCache: IconographyLruCache): IconographyFormatFactory {
        return IconographyFormatFactory(iconographyLruCache)
    }

    @AppScope
    @Provides
    internal fun provideIconographyLruCache(application: Application): IconographyLruCache {
        return IconographyLruCache(application)
    }

    @AppScope
    @Provides
    internal fun provideMoneyFormatter(countryCode: CountryCode): MoneyFormatter {
        return AndroidMoneyFormatter(countryCode)
    }

    @Provides
    internal fun provideSpannableBuilder(): SpannableBuilder {
        return SpannableBuilder()
    }

    @Provides
    internal fun providesAppApplicationScope(): ApplicationScope {
        // ApplicationScope is returned as an object, so every injection gets the same instance.
        return ApplicationScope
    }

    @Provides
    internal fun providesPreferences(): ScreenUtils {
        return ScreenUtils()
    }

    @Provides
    internal fun providesPrettyDateFormatter(application: Application): PrettyDateFormatter {
        // Only the Resources are passed in, so the formatter reads strings and configuration from
        // the application's resources.
        return PrettyDateFormatter(application.resources)
    }

    @Provides
    internal fun providesTelephonyManager(application: Application): TelephonyManager {
        // The cast expects a TelephonyManager for this key; a null from getSystemService would
        // make the cast throw here.
        return application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    }
}
