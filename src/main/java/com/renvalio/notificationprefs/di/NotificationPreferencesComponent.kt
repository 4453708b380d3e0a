/*
 * Dagger component that injects the notification preference screens and the cookies dialog, taking
 * shared bindings from AppComponent and adding this feature's view models plus ConsumerModule.
 */
package com.renvalio.notificationprefs.di

import android.app.Activity
import com.renvalio.consumer.di.ConsumerModule
import com.renvalio.di.ActivityScope
import com.renvalio.di.AppComponent
import com.renvalio.notificationprefs.ui.CookiesDialogFragment
import com.renvalio.notificationprefs.ui.GlobalNotificationPreferencesActivity
import com.renvalio.notificationprefs.ui.NotificationPreferencesFragment
import dagger.BindsInstance
import dagger.Component

@ActivityScope
@Component(
    dependencies = [AppComponent::class],
    modules = [NotificationPreferencesModule::class, ConsumerModule::class]
)
internal interface NotificationPreferencesComponent {

    fun inject(fragment: NotificationPreferencesFragment)

    fun inject(activity: GlobalNotificationPreferencesActivity)

    fun inject(fragment: CookiesDialogFragment)

    @Component.Builder
    interface Builder {
        fun appComponent(container: AppComponent): Builder

        // Makes the given Activity injectable; it and appComponent must both be set before build,
        // and each build creates its own set of ActivityScope objects.
        @BindsInstance
        fun activity(value: Activity): Builder

        fun build(): NotificationPreferencesComponent
    }
}
