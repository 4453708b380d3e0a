/*
 * Binds RavelinIdProvider to RavelinIdProviderNoOp, creating a new instance for each injection
 * because the binding is unscoped.
 */
package com.renvalio.di.sampleapps

import com.renvalio.authorization.api.ravelin.RavelinIdProvider
import com.renvalio.authorization.api.ravelin.RavelinIdProviderNoOp
import dagger.Module
import dagger.Provides

@Module
object SampleRavelinModule {
    @Provides
    fun providesRavelin(): RavelinIdProvider = RavelinIdProviderNoOp()
}
