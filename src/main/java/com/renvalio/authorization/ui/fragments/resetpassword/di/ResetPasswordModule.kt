/*
 * Dagger module that builds a ResetBundleValidator from the graph's CrashLogger.
 */
package com.renvalio.authorization.ui.fragments.resetpassword.di

import com.renvalio.authorization.ui.fragments.resetpassword.interactor.ResetBundleValidator
import com.renvalio.logging.CrashLogger
import dagger.Module
import dagger.Provides

@Module
internal object ResetPasswordModule {

    @Provides
    fun providesResetBundleValidator(crashLogger: CrashLogger) = ResetBundleValidator(crashLogger)
}
