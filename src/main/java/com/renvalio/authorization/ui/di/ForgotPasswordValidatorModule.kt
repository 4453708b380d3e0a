/*
 * Provides ForgotPasswordValidationRules whose error message is the invalid-email string resolved
 * from resources through Application. The binding is unscoped, so each injection builds new rules.
 */
package com.renvalio.authorization.ui.di

import android.app.Application

import com.renvalio.authorization.ui.R
import com.renvalio.authorization.ui.fragments.forgotpassword.ForgotPasswordValidationRules

import dagger.Module
import dagger.Provides

@Module
internal object ForgotPasswordValidatorModule {

    @Provides
    internal fun providesFallbackPasswordValidationRules(application: Application) =
        ForgotPasswordValidationRules(error = application
            .getString(R.string.auth_label_form_error_invalid_email))
}
