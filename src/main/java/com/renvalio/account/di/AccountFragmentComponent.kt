/*
 * Declares the Dagger component for the three account screens. It reads bindings from AppComponent
 * and from the account, view model and consumer modules, takes Resources at build time, and fills
 * each fragment's injected fields.
 */
package com.renvalio.account.di

import android.content.res.Resources
import com.renvalio.account.accountcredit.AccountCreditFragment
import com.renvalio.account.accountinfo.AccountInfoFragment
import com.renvalio.account.changepassword.ChangePasswordFragment
import com.renvalio.consumer.di.ConsumerModule
import com.renvalio.di.AppComponent
import dagger.BindsInstance
import dagger.Component

/** The graph of the account screens (details, credit, change password), on top of the app graph. */
@Component(
    dependencies = [AppComponent::class],
    modules = [AccountModule::class, AccountViewModelsModule::class, ConsumerModule::class]
)
interface AccountFragmentComponent {

    /**
     * Dagger's generated build throws if appComponent or resources was not set, so callers set
     * both before calling it.
     */
    @Component.Builder
    interface Builder {
        fun appComponent(appComponent: AppComponent): Builder

        @BindsInstance
        fun resources(resources: Resources): Builder

        fun build(): AccountFragmentComponent
    }

    fun inject(fragment: ChangePasswordFragment)
    fun inject(fragment: AccountInfoFragment)
    fun inject(fragment: AccountCreditFragment)
}
