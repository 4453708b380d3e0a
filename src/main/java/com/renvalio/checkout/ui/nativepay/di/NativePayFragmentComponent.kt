/*
 * Fragment-scoped Dagger component that layers the payment, basket, consumer, checkout API and
 * dispatcher modules on top of NativePayActivityComponent. The builder takes the NativePayFragment
 * and its root View as instances. Calling inject then builds the view, model, presenter and
 * payment objects described in the two native pay modules.
 */
package com.renvalio.checkout.ui.nativepay.di

import android.view.View
import com.renvalio.basketapi.network.api.BasketNetworkModule
import com.renvalio.checkout.api.di.CheckoutApiModule
import com.renvalio.checkout.di.GooglePayModule
import com.renvalio.checkout.ui.nativecheckout.di.FragmentScope
import com.renvalio.checkout.ui.nativepay.view.fragment.NativePayFragment
import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.consumer.di.ConsumerModule
import com.renvalio.dispatcher.DispatcherModule
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(
    dependencies = [NativePayActivityComponent::class],
    modules = [
        GooglePayModule::class,
        ConsumerModule::class,
        BasketNetworkModule::class,
        NativePayFragmentModule::class,
        NativePayFragmentMvpModule::class,
        CheckoutApiModule::class,
        DispatcherModule::class
    ]
)
internal interface NativePayFragmentComponent {
    @Component.Builder
    interface Builder {
        @BindsInstance
        fun fragment(fragment: NativePayFragment): Builder

        /**
         * The root View that NativePayViewImpl wraps. It must be available before build(), because
         * the view binding is scoped and created during injection.
         */
        @BindsInstance
        fun layout(layout: View): Builder

        fun activityComponent(container: NativePayActivityComponent): Builder

        fun build(): NativePayFragmentComponent
    }

    fun inject(fragment: NativePayFragment)
    /**
     * Passes through the ExperimentManager exposed by the activity component.
     */
    fun experimentManager(): ExperimentManager
}
