/*
 * Dagger component for the two legal screens, scoped per activity. The builder takes the activity
 * instance and the app component, and injection draws on the legal, dispatcher and web browser
 * modules.
 */
package com.renvalio.legal.di

import android.app.Activity
import com.renvalio.di.ActivityScope
import com.renvalio.di.AppComponent
import com.renvalio.di.modules.WebBrowserModule
import com.renvalio.dispatcher.DispatcherModule
import com.renvalio.legal.ui.LegalActivity
import com.renvalio.legal.ui.LegalItemActivity
import dagger.BindsInstance
import dagger.Component

@ActivityScope
@Component(
    modules = [LegalModule::class, DispatcherModule::class, WebBrowserModule::class],
    dependencies = [AppComponent::class],
)
internal interface LegalComponent {

    fun inject(activity: LegalActivity)
    fun inject(activity: LegalItemActivity)

    @Component.Builder
    interface Builder {
        // Binds the activity so module providers can read its intent and string resources.
        @BindsInstance fun activity(activity: Activity): Builder
        fun appComponent(container: AppComponent): Builder
        fun build(): LegalComponent
    }
}
