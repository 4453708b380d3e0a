/*
 * Dagger component that builds the object graph for the account screens. It takes shared bindings
 * from AppComponent and merges them with the listed modules. It then fills the members of one
 * activity and eleven fragments through the inject overloads. The Builder must receive both the
 * Activity and the AppComponent before build() is called. Each built instance holds its own set of
 * ActivityScope objects, so screens injected from the same instance share them.
 */
package com.renvalio.authorization.ui.di

import android.app.Activity

import com.renvalio.authorization.ui.activity.AccountActivity
import com.renvalio.authorization.ui.activity.di.AccountActivityModule
import com.renvalio.authorization.ui.fragments.adaptivelogin.AdaptiveLoginFragment
import com.renvalio.authorization.ui.fragments.challenge.ChallengeFragment
import com.renvalio.authorization.ui.fragments.challenge.di.ChallengeModule
import com.renvalio.authorization.ui.fragments.createaccount.CreateAccountFragment
import com.renvalio.authorization.ui.fragments.createaccount.di.CreateAccountModule
import com.renvalio.authorization.ui.fragments.forgotpassword.ForgotPasswordFragment
import com.renvalio.authorization.ui.fragments.login.LoginFragment
import com.renvalio.authorization.ui.fragments.login.di.LoginModule
import com.renvalio.authorization.ui.fragments.resetpassword.ResetPasswordFragment
import com.renvalio.authorization.ui.fragments.resetpassword.di.ResetPasswordModule
import com.renvalio.authorization.ui.fragments.resetpasswordemailsent.ResetPasswordEmailSentFragment
import com.renvalio.authorization.ui.fragments.resetpasswordemailsent.di.ResetPasswordEmailSentModule
import com.renvalio.authorization.ui.fragments.resetpasswordexpired.ResetPasswordExpiredFragment
import com.renvalio.authorization.ui.fragments.resetpasswordsuccess.ResetPasswordSuccessFragment
import com.renvalio.authorization.ui.guest.fragment.GuestRegistrationFragment
import com.renvalio.authorization.ui.social.SocialButtonsFragment
import com.renvalio.authorization.ui.social.di.SocialLoginModule
import com.renvalio.consumer.di.ConsumerModule
import com.renvalio.di.ActivityScope
import com.renvalio.di.AppComponent
import com.renvalio.di.modules.AuthorizationApiModule
import com.renvalio.smartlock.di.SmartLockModule

import dagger.BindsInstance
import dagger.Component

/**
 * Providers marked ActivityScope in the listed modules (for example PlayServicesChecker,
 * SafeGoogleApiClient and the GoogleApiClient.Builder) are created once per component instance and
 * reused by every inject call made on that instance.
 */
@ActivityScope
@Component(
    dependencies = [AppComponent::class],
    modules = [
        AuthorizationViewModelsModule::class,
        AuthorizationApiModule::class,
        PlayServicesModule::class,
        SmartLockModule::class,
        PasswordValidatorModule::class,
        ForgotPasswordValidatorModule::class,
        AccountActivityModule::class,
        LoginModule::class,
        ResetPasswordModule::class,
        ChallengeModule::class,
        SocialLoginModule::class,
        ConsumerModule::class,
        CreateAccountModule::class,
        ResetPasswordEmailSentModule::class])
/**
 * Because AppComponent is a component dependency and not a parent, only the objects that
 * AppComponent exposes through its provision methods can be injected here.
 */
interface AccountComponent {

    @Component.Builder
    interface Builder {
        /**
         * Binding the Activity here makes it injectable in modules without a provider method;
         * PlayServicesModule depends on it to build its Google API client objects.
         */
        @BindsInstance
        fun activity(activity: Activity): Builder

        /**
         * Dagger's generated build() throws if this dependency was never set, so every caller must
         * supply it.
         */
        fun appComponent(container: AppComponent): Builder

        fun build(): AccountComponent
    }

    /**
     * Dagger chooses the overload by the argument's static type and injects only the members
     * visible on that type. Each screen must therefore pass itself as its own class, and a screen
     * with no matching overload cannot be injected here.
     */
    fun inject(activity: AccountActivity)
    fun inject(adaptiveLoginFragment: AdaptiveLoginFragment)
    fun inject(challengeFragment: ChallengeFragment)
    fun inject(createAccountFragment: CreateAccountFragment)
    fun inject(forgotPasswordFragment: ForgotPasswordFragment)
    fun inject(loginFragment: LoginFragment)
    fun inject(resetPasswordFragment: ResetPasswordFragment)
    fun inject(resetPasswordEmailSentFragment: ResetPasswordEmailSentFragment)
    fun inject(resetPasswordExpiredFragment: ResetPasswordExpiredFragment)
    fun inject(resetPasswordSuccessFragment: ResetPasswordSuccessFragment)
    fun inject(guestRegistrationFragment: GuestRegistrationFragment)
    fun inject(socialButtonsFragment: SocialButtonsFragment)
}
