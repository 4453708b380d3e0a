/*
 * Dagger module that binds one app-scoped FlowAuthEventDispatcher as the AuthEventDispatcher.
 * Every class injecting it shares the same dispatcher.
 */
package com.renvalio.di.modules

import com.renvalio.authorization.api.events.AuthEventDispatcher
import com.renvalio.authorization.api.events.FlowAuthEventDispatcher
import com.renvalio.di.AppScope
import dagger.Module
import dagger.Provides

@Module
object AuthenticationModule {

    @AppScope
    @Provides
    fun providesAuthEventDispatcher(): AuthEventDispatcher = FlowAuthEventDispatcher()
}
