/*
 * Contributes entries to a Dagger multibound map that lets code elsewhere look up a ViewModel
 * implementation by its class. Each @Binds method pairs a concrete view model with the key given
 * in ViewModelKey and exposes it as the base ViewModel type. Dagger creates each concrete class
 * through its own injectable constructor or another binding for it, using whatever this component
 * provides. No entry is scoped here, so a fresh instance is built each time its map provider is
 * asked, unless the class itself carries a scope.
 */
package com.renvalio.authorization.ui.di

import androidx.lifecycle.ViewModel

import com.renvalio.authorization.ui.activity.viewmodel.AccountViewModel
import com.renvalio.authorization.ui.fragments.challenge.viewmodel.ChallengeViewModel
import com.renvalio.authorization.ui.fragments.createaccount.viewmodel.CreateAccountViewModel
import com.renvalio.authorization.ui.fragments.forgotpassword.viewmodel.ForgotPasswordViewModel
import com.renvalio.authorization.ui.fragments.login.viewmodel.LoginViewModel
import com.renvalio.authorization.ui.fragments.resetpassword.viewmodel.ResetPasswordViewModel
import com.renvalio.authorization.ui.fragments.resetpasswordemailsent.viewmodel.ResetPasswordEmailSentViewModel
import com.renvalio.authorization.ui.fragments.resetpasswordexpired.viewmodel.ResetPasswordExpiredViewModel
import com.renvalio.authorization.ui.guest.fragment.GuestRegistrationFragmentViewModel
import com.renvalio.authorization.ui.social.vm.SocialLoginViewModel
import com.renvalio.di.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * Dagger reports a compile-time error if two entries share the same ViewModelKey class, or if any
 * bound view model cannot be built from this graph.
 */
@Module
internal abstract class AuthorizationViewModelsModule {
    @Binds
    @IntoMap
    @ViewModelKey(AccountViewModel::class)
    abstract fun bindAccountViewModel(viewModel: AccountViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ChallengeViewModel::class)
    abstract fun bindChallengeViewModel(viewModel: ChallengeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CreateAccountViewModel::class)
    abstract fun bindCreateAccountViewModel(viewModel: CreateAccountViewModel): ViewModel

    /**
     * The internal modifier on some methods changes only Kotlin visibility. Dagger treats these
     * bindings the same way as the public ones.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ForgotPasswordViewModel::class)
    internal abstract fun bindForgotPasswordViewModel(viewModel: ForgotPasswordViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GuestRegistrationFragmentViewModel::class)
    abstract fun bindGuestRegistrationFragmentViewModel(viewModel: GuestRegistrationFragmentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LoginViewModel::class)
    abstract fun bindLoginViewModel(viewModel: LoginViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ResetPasswordEmailSentViewModel::class)
    internal abstract fun bindResetPasswordEmailSentViewModel(viewModel: ResetPasswordEmailSentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ResetPasswordExpiredViewModel::class)
    internal abstract fun bindResetPasswordExpiredViewModel(viewModel: ResetPasswordExpiredViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ResetPasswordViewModel::class)
    internal abstract fun bindResetPasswordViewModel(viewModel: ResetPasswordViewModel): ViewModel

    /**
     * Adding a screen's view model means adding one more method of this shape. Without it, a
     * lookup for that class finds no entry in the map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SocialLoginViewModel::class)
    abstract fun bindSocialLoginViewModel(viewModel: SocialLoginViewModel): ViewModel
}
