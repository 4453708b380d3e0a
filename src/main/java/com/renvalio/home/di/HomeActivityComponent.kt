/*
 * Builds the Dagger graph for the home activity by combining AppComponent bindings with
 * activity-level modules, then injects the activity. The caller must pass both the AppComponent
 * and the Activity to the builder before calling build(). Activity-scoped bindings live as long as
 * that component instance.
 */
package com.renvalio.home.di

import android.app.Activity
import com.renvalio.appsupport.version.di.AppSupportModule
import com.renvalio.appsupport.version.di.AppVersionUpdateModule
import com.renvalio.di.ActivityScope
import com.renvalio.di.AppComponent
import com.renvalio.dispatcher.DispatcherModule
import com.renvalio.home.HomeActivity
import com.renvalio.notificationprefs.di.NotificationPreferencesModule
import dagger.BindsInstance
import dagger.Component

@Component(
    dependencies = [AppComponent::class],
    modules = [
        HomeActivityExtensionsModule::class,
        DispatcherModule::class,
        HomeActivityModule::class,
        NotificationPreferencesModule::class,
        AppSupportModule::class,
        AppVersionUpdateModule::class,
        AuthModule::class
    ]
)
@ActivityScope
interface HomeActivityComponent {
    fun inject(activity: HomeActivity)

    @Component.Builder
    interface Builder {
        fun build(): HomeActivityComponent

        fun appComponent(container: AppComponent): Builder

        // Binds the given Activity itself, so modules such as HomeActivityModule can take it as a
        // parameter.
        @BindsInstance
        fun activity(activity: Activity): Builder
    }
}
