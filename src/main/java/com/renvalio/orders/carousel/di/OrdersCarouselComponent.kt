/*
 * Declares a Dagger component that takes shared bindings from the AppComponent it is built with
 * and its own bindings from OrdersCarouselModule. It then fills the injected fields of a content
 * description provider.
 */
package com.renvalio.orders.carousel.di

import com.renvalio.di.AppComponent
import com.renvalio.orders.carousel.OrdersCarouselContentDescriptionProvider
import dagger.Component

/**
 * The home "order again" carousel's graph, built from the app-wide AppComponent.
 */
@Component(dependencies = [AppComponent::class], modules = [OrdersCarouselModule::class])
interface OrdersCarouselComponent {

    /**
     * Sets the provider's injected fields, so the component must be built and this called before
     * the provider uses them.
     */
    fun inject(ordersCarouselContentDescriptionProvider: OrdersCarouselContentDescriptionProvider)

    @Component.Builder
    interface Builder {
        // The app component is a declared dependency, so build() throws IllegalStateException if
        // this was never called.
        fun appComponent(appComponent: AppComponent): Builder
        fun build(): OrdersCarouselComponent
    }
}
