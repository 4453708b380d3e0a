/*
 * Dagger component for AuthenticatorService. It has no modules of its own, so everything it
 * injects must come from AppComponent's exposed objects, from the bound Service, or from classes
 * with @Inject constructors.
 */
package com.renvalio.authorization.ui.di

import android.app.Service

import com.renvalio.authorization.ui.platform.AuthenticatorService
import com.renvalio.di.ActivityScope
import com.renvalio.di.AppComponent

import dagger.BindsInstance
import dagger.Component

@ActivityScope
@Component(
    dependencies = [AppComponent::class],
    modules = [])
interface AccountServiceComponent {

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun service(service: Service): Builder

        fun appComponent(container: AppComponent): Builder

        fun build(): AccountServiceComponent
    }

    fun inject(service: AuthenticatorService)
}
