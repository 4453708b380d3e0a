/*
 * Declares the Dagger graph that injects NativeCheckoutFragment, built from the fragment, its
 * activity, its layout view and the activity component. It lists shared modules such as
 * ConsumerModule again because a component dependency passes on only provision methods, not module
 * bindings.
 */
package com.renvalio.checkout.ui.nativecheckout.di

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.renvalio.checkout.api.di.CheckoutApiModule
import com.renvalio.checkout.di.GooglePayModule
import com.renvalio.checkout.ui.nativecheckout.fragment.NativeCheckoutFragment
import com.renvalio.consumer.di.ConsumerModule
import com.renvalio.dispatcher.DispatcherModule
import com.renvalio.location.api.di.LocationApiModule
import com.renvalio.user.preferences.api.di.UserPreferencesApiModule
import dagger.BindsInstance
import dagger.Component

@Component(
    modules = [
        ConsumerModule::class,
        CheckoutApiModule::class,
        LocationApiModule::class,
        NativeCheckoutFragmentModule::class,
        NativeCheckoutFragmentMvpModule::class,
        NativeCheckoutFeaturesModule::class,
        NativeCheckoutViewModelModule::class,
        DispatcherModule::class,
        GooglePayModule::class,
        UserPreferencesApiModule::class
    ],
    dependencies = [NativeCheckoutActivityComponent::class]
)
@FragmentScope
interface NativeCheckoutFragmentComponent {

    @Component.Builder
    interface Builder {

        /**
         * FragmentActivity is a separate key from the Activity exported by the activity component,
         * so both can be injected without a duplicate binding.
         */
        @BindsInstance
        fun activity(activity: FragmentActivity): Builder

        /**
         * Bound as a plain View with no qualifier, so any View requested in this graph resolves to
         * this layout.
         */
        @BindsInstance
        fun layout(layout: View): Builder

        @BindsInstance
        fun fragment(fragment: NativeCheckoutFragment): Builder

        fun nativeCheckoutComponent(container: NativeCheckoutActivityComponent): Builder

        fun build(): NativeCheckoutFragmentComponent
    }

    fun inject(nativeCheckoutFragment: NativeCheckoutFragment)
}
