/*
 * Dagger module that gives the login feature a ConnectionResultValidator, built fresh with no
 * arguments for each unscoped injection.
 */
package com.renvalio.authorization.ui.fragments.login.di

import com.renvalio.authorization.ui.fragments.login.interactor.ConnectionResultValidator
import dagger.Module
import dagger.Provides

@Module
object LoginModule {
    @Provides
    fun providesConnectionValidator(): ConnectionResultValidator = ConnectionResultValidator()
}
