/*
 * Dagger component for the debug screen: its builder needs the preference fragment and the
 * app-wide component before build(), and inject() fills a DebugFragment from DebugModule and
 * DispatcherModule bindings.
 */
package com.renvalio.debug.di

import androidx.preference.PreferenceFragmentCompat
import com.renvalio.debug.DebugFragment
import com.renvalio.di.AppComponent
import com.renvalio.dispatcher.DispatcherModule
import dagger.BindsInstance
import dagger.Component

@DebugScope
@Component(dependencies = [AppComponent::class], modules = [DebugModule::class, DispatcherModule::class])
interface DebugComponent {

  @Component.Builder
  interface Builder {
    @BindsInstance fun preferenceFragment(preferenceFragment: PreferenceFragmentCompat): Builder
    fun appComponent(container: AppComponent): Builder
    fun build(): DebugComponent
  }

  fun inject(fragment: DebugFragment)
}
