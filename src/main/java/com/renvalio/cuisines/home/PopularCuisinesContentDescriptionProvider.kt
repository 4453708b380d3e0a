/*
 * Supplies the popular-cuisines section description. createDescription first injects the holder
 * factory through a Dagger component built on the shared app component. It then pairs that factory
 * with the live data from AbsentLiveData.create. The location property is stored but not read
 * here.
 */
package com.renvalio.cuisines.home

import com.renvalio.cuisines.AbsentLiveData
import com.renvalio.cuisines.di.DaggerCuisinesComponent
import com.renvalio.di.AppComponent
import com.renvalio.jubako.ContentDescription
import com.renvalio.jubako.ContentDescriptionProvider
import com.renvalio.location.UserLocation
import javax.inject.Inject

class PopularCuisinesContentDescriptionProvider(val location: UserLocation) : ContentDescriptionProvider<PopularCuisinesContentDescriptionProvider.PopularCuisinesData?> {
    object PopularCuisinesData

    @Inject
    lateinit var cuisineCarouselViewHolderFactory: PopularCuisinesViewHolderFactory

    override fun createDescription(): ContentDescription<PopularCuisinesData?> {
        // Injection must run before the return line reads the lateinit factory; without it that
        // read throws UninitializedPropertyAccessException.
        DaggerCuisinesComponent.builder()
            .appComponent(AppComponent.instance)
            .build()
            .inject(this)

        return ContentDescription(cuisineCarouselViewHolderFactory, AbsentLiveData.create<PopularCuisinesData?>())
    }
}
