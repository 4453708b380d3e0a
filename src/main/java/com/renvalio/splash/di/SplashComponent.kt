/*
 * Activity-scoped Dagger graph for the splash screen, built from AppComponent's provisions plus
 * SplashModule; the builder needs the app component and the activity before build().
 */
package com.renvalio.splash.di

import android.app.Activity
import com.renvalio.di.ActivityScope
import com.renvalio.di.AppComponent
import com.renvalio.splash.ui.SplashActivity
import dagger.BindsInstance
import dagger.Component

@ActivityScope
@Component(
    dependencies = [AppComponent::class],
    modules = [SplashModule::class]
)
interface SplashComponent {

    @Component.Builder
    interface Builder {

        fun appComponent(appComponent: AppComponent): Builder

        @BindsInstance
        fun activity(activity: Activity): Builder

        fun build(): SplashComponent
    }

    fun inject(target: SplashActivity)
}
