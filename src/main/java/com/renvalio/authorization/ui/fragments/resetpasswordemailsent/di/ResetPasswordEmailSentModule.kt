/*
 * Dagger module supplying this screen's dependencies: the PackageManager comes from the
 * Application and is wrapped in PackageManagerUtils, and the bundle validator is built directly.
 */
package com.renvalio.authorization.ui.fragments.resetpasswordemailsent.di

import android.app.Application
import android.content.pm.PackageManager

import com.renvalio.authorization.ui.fragments.resetpasswordemailsent.interactor.ResetPasswordEmailSentBundleValidator
import com.renvalio.authorization.ui.utils.PackageManagerUtils

import dagger.Module
import dagger.Provides

@Module
object ResetPasswordEmailSentModule {

    /**
     * Unscoped, so each injection gets a new validator, which holds no state.
     */
    @Provides
    fun providesResetPasswordEmailSentBundleValidator() = ResetPasswordEmailSentBundleValidator()

    @Provides
    fun providePackageManager(application: Application): PackageManager {
        return application.packageManager
    }

    @Provides
    fun providesPackageManagerUtils(packageManager: PackageManager): PackageManagerUtils {
        return PackageManagerUtils(packageManager)
    }
}
