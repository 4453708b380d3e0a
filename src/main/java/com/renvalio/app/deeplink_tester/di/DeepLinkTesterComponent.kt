/*
 * Activity-scoped Dagger component for the deep link tester screen. Its builder needs both the
 * Activity instance and the AppComponent dependency set before build(). inject then fills the
 * fields of DeepLinkTesterActivity.
 */
package com.renvalio.app.deeplink_tester.di

import android.app.Activity
import com.renvalio.app.deeplink_tester.DeepLinkTesterActivity
import com.renvalio.di.ActivityScope
import com.renvalio.di.AppComponent
import dagger.BindsInstance
import dagger.Component

@ActivityScope
@Component(
    dependencies = [AppComponent::class],
    modules = [DeepLinkTesterActivityBindModule::class]
)
interface DeepLinkTesterComponent {

    fun inject(activity: DeepLinkTesterActivity)

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun activity(activity: Activity): Builder

        fun appComponent(appComponent: AppComponent): Builder
        fun build(): DeepLinkTesterComponent
    }

}
