/*
 * Assembles a Dagger LocationComponent for a LocationFragment, giving it the fragment, its
 * activity and resources, and the app-wide component taken from the fragment's context.
 */
package com.renvalio.location.ui.searchbox

import com.renvalio.di.AppComponent
import com.renvalio.di.component
import com.renvalio.location.di.DaggerLocationComponent
import com.renvalio.location.di.LocationComponent

/**
 * Builds the [LocationComponent] for a [LocationFragment].
 */
internal object LocationComponentCreator : (LocationFragment) -> LocationComponent {
    override fun invoke(fragment: LocationFragment): LocationComponent {
        val builder = DaggerLocationComponent.builder().fragment(fragment).activity(fragment.activity).resources(fragment.resources)
        // requireContext throws if the fragment is not yet attached, so this must only run after
        // attachment.
        val appComponent = fragment.requireContext().component
        return builder.appComponent(appComponent).build()
    }
}
