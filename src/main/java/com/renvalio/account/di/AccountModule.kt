/*
 * Supplies bindings for the account graph: an InputMethodManager taken from the Application's
 * system services, and a map from each account view model class to its injected instance for the
 * component's view model factory.
 */
package com.renvalio.account.di

import android.app.Application
import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModel
import com.renvalio.account.accountcredit.viewmodel.AccountCreditViewModel
import com.renvalio.account.accountinfo.viewmodel.AccountInfoViewModel
import com.renvalio.account.changepassword.viewmodel.ChangePasswordViewModel
import com.renvalio.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
object AccountModule {

    @Provides
    internal fun providesInputMethodManager(application: Application): InputMethodManager =
        application.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
}

/** The account screens' view models, for the component's ViewModelFactory. */
@Module
abstract class AccountViewModelsModule {

    /**
     * Each map entry is keyed by its ViewModelKey class. Two bindings with the same key make
     * Dagger fail at compile time with a duplicate map key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AccountInfoViewModel::class)
    internal abstract fun bindAccountInfoViewModel(viewModel: AccountInfoViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ChangePasswordViewModel::class)
    internal abstract fun bindChangePasswordViewModel(viewModel: ChangePasswordViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AccountCreditViewModel::class)
    internal abstract fun bindAccountCreditViewModel(viewModel: AccountCreditViewModel): ViewModel
}
