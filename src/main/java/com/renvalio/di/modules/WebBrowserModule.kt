/*
 * Dagger module that exposes the platform's process-wide WebView CookieManager singleton for
 * injection.
 */
package com.renvalio.di.modules

import android.webkit.CookieManager

import dagger.Module
import dagger.Provides

@Module
class WebBrowserModule {

    @Provides
    internal fun providesCookieManager(): CookieManager {
        return CookieManager.getInstance()
    }
}
