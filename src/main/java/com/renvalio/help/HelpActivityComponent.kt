/*
 * Dagger component for the help screen that takes shared bindings from AppComponent, adds
 * DispatcherModule and binds the running Activity as an instance. Both appComponent and activity
 * must be set on the builder before build, which then injects HelpActivity or HelpFragment.
 */
package com.renvalio.help

import android.app.Activity
import com.renvalio.di.ActivityScope
import com.renvalio.di.AppComponent
import com.renvalio.dispatcher.DispatcherModule
import dagger.BindsInstance
import dagger.Component

@Component(
    modules = [
        DispatcherModule::class
    ],
    dependencies = [
        AppComponent::class
    ]
)
@ActivityScope
interface HelpActivityComponent {

    @Component.Builder
    interface Builder {

        fun build(): HelpActivityComponent

        fun appComponent(container: AppComponent): Builder

        @BindsInstance
        fun activity(activity: Activity): Builder
    }

    fun inject(activity: HelpActivity)

    fun inject(fragment: HelpFragment)
}
