/*
 * Supplies fixed values for the sample graph: both qualified Boolean flags resolve to false, and
 * coroutine contexts resolve to DefaultCoroutineContexts.
 */
package com.renvalio.di.sampleapps

import com.renvalio.coroutines.CoroutineContexts
import com.renvalio.coroutines.DefaultCoroutineContexts
import com.renvalio.di.EnableAnalytics
import com.renvalio.di.RunningUiTest
import dagger.Module
import dagger.Provides

@Module
object SampleAppDefaults {

    /**
     * Dagger tells the two Boolean bindings apart only by their qualifier annotations.
     */
    @EnableAnalytics
    @Provides
    fun provideEnableAnalytics(): Boolean = false

    @Provides
    fun provideCoroutineContexts(): CoroutineContexts = DefaultCoroutineContexts

    @RunningUiTest
    @Provides
    fun provideRunningUiTest(): Boolean = false
}
