/*
 * Declares the Dagger graph that injects MapValidationFragment, drawing bindings from its own
 * modules plus whatever NativeCheckoutActivityComponent exposes through provision methods. A
 * caller builds it with the fragment, an optional ComponentFor and the activity component, then
 * calls inject.
 */
package com.renvalio.checkout.ui.nativecheckout.di

import androidx.fragment.app.Fragment
import com.renvalio.checkout.api.di.CheckoutApiModule
import com.renvalio.checkout.di.GooglePayModule
import com.renvalio.checkout.ui.mapvalidation.MapValidationFragment
import com.renvalio.consumer.di.ConsumerModule
import com.renvalio.dispatcher.DispatcherModule
import com.renvalio.location.api.di.LocationApiModule
import com.renvalio.location.di.ComponentFor
import com.renvalio.location.di.LocationModule
import com.renvalio.location.di.LocationOverridableModule
import com.renvalio.user.preferences.api.di.UserPreferencesApiModule
import dagger.BindsInstance
import dagger.Component

@Component(
    modules = [
        ConsumerModule::class,
        CheckoutApiModule::class,
        DispatcherModule::class,
        GooglePayModule::class,
        LocationApiModule::class,
        LocationModule::class,
        LocationOverridableModule::class,
        NativeCheckoutFeaturesModule::class,
        NativeCheckoutViewModelModule::class,
        UserPreferencesApiModule::class
    ],
    dependencies = [NativeCheckoutActivityComponent::class]
)
/**
 * Bindings marked with this scope are created once per instance of this component.
 */
@FragmentScope
interface MapValidationFragmentComponent {

    fun inject(mapValidationFragment: MapValidationFragment)

    @Component.Builder
    interface Builder {

        @BindsInstance
        fun fragment(fragment: Fragment): Builder

        // The parameter type is nullable, so null may be bound here, and injection sites must ask
        // for ComponentFor? to accept it.
        @BindsInstance
        fun componentFor(componentFor: ComponentFor?): Builder

        // Required: build() fails without it, since activity-level bindings reach this graph only
        // through it.
        fun nativeCheckoutActivityComponent(container: NativeCheckoutActivityComponent): Builder

        fun build(): MapValidationFragmentComponent
    }
}
