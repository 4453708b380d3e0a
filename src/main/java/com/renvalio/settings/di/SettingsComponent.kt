/*
 * Activity-scoped Dagger component that injects the settings activity and fragment. It combines
 * the settings modules and the dispatcher module with bindings exposed by AppComponent.
 */
package com.renvalio.settings.di

import android.app.Activity
import com.renvalio.di.ActivityScope
import com.renvalio.di.AppComponent
import com.renvalio.dispatcher.DispatcherModule
import com.renvalio.settings.ui.activity.SettingsActivity
import com.renvalio.settings.ui.fragment.SettingsFragment
import dagger.BindsInstance
import dagger.Component

@ActivityScope
@Component(
    modules = [SettingsModule::class, SettingsViewModelsModule::class, DispatcherModule::class],
    dependencies = [AppComponent::class]
)
interface SettingsComponent {

    fun inject(activity: SettingsActivity)
    fun inject(fragment: SettingsFragment)

    /**
     * build() fails unless both activity and appComponent were set, and activity makes the given
     * Activity injectable anywhere in this graph.
     */
    @Component.Builder
    interface Builder {

        @BindsInstance
        fun activity(activity: Activity): Builder

        fun appComponent(component: AppComponent): Builder

        fun build(): SettingsComponent
    }
}
