/*
 * Dagger module that builds the validator and the message provider from the application's
 * resources and combines them into PasswordValidation, the object the screens inject. None of the
 * providers carries a scope, so each injection gets new instances.
 */
package com.renvalio.authorization.ui.di

import android.app.Application
import com.renvalio.authorization.ui.passwordvalidation.PasswordMessageProvider
import com.renvalio.authorization.ui.passwordvalidation.PasswordValidation
import com.renvalio.authorization.ui.passwordvalidation.PasswordValidator
import dagger.Module
import dagger.Provides

/** The password rule (a pattern from the resources) and its messages. */
@Module
internal object PasswordValidatorModule {

    @Provides
    internal fun providesPasswordValidator(application: Application) = PasswordValidator(application.resources)

    @Provides
    internal fun providesPasswordMessageProvider(application: Application) = PasswordMessageProvider(application.resources)

    /**
     * Dagger fills both parameters from the two providers above.
     */
    @Provides
    internal fun providesPasswordValidation(validator: PasswordValidator, messageProvider: PasswordMessageProvider) =
        PasswordValidation(validator, messageProvider)
}
