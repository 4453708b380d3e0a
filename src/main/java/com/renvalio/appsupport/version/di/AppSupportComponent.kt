/*
 * Declares an activity-scoped Dagger component that takes shared bindings from AppComponent and
 * adds AppSupportModule plus the activity-to-Context binding. Callers build it through the
 * Builder, supplying both the Activity and the AppComponent, then either inject one of four
 * activities or pull a BuildDateVersionCheckDelegate.
 */
package com.renvalio.appsupport.version.di

import android.app.Activity

import com.renvalio.appsupport.version.BuildDateVersionCheckDelegate
import com.renvalio.appsupport.version.ui.UnsupportedAndroidVersionActivity
import com.renvalio.appsupport.version.ui.VersionForcedUpgradeActivity
import com.renvalio.appsupport.version.ui.VersionRecommendedUpgradeActivity
import com.renvalio.appsupport.version.ui.offline.AppOfflineActivity
import com.renvalio.di.ActivityScope
import com.renvalio.di.AppComponent

import dagger.BindsInstance
import dagger.Component

@ActivityScope
@Component(
    dependencies = [AppComponent::class],
    modules = [
        AppSupportModule::class,
        AppSupportActivityBindModule::class,
    ]
)
interface AppSupportComponent {

    @Component.Builder
    interface Builder {
        /**
         * The Activity bound here is also exposed as Context through AppSupportActivityBindModule.
         */
        @BindsInstance
        fun activity(activity: Activity): Builder

        fun appComponent(appComponent: AppComponent): Builder
        fun build(): AppSupportComponent
    }

    fun provideBuildDateVersionCheckDelegate(): BuildDateVersionCheckDelegate
    fun inject(activity: UnsupportedAndroidVersionActivity)
    fun inject(activity: VersionForcedUpgradeActivity)
    fun inject(activity: VersionRecommendedUpgradeActivity)
    fun inject(activity: AppOfflineActivity)
}
