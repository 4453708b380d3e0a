/*
 * A Dagger module that binds LocationService to LocationServiceProd and provides a LocationFinder
 * backed by an Android Geocoder.
 */
package com.renvalio.location.di

import android.app.Application
import android.location.Geocoder
import com.renvalio.location.GeocoderLocationFinder
import com.renvalio.location.LocationFinder
import com.renvalio.location.LocationService
import com.renvalio.location.LocationServiceProd
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
internal abstract class LocationOverridableModule {

    @Binds
    abstract fun provideLocationService(locationServiceProd: LocationServiceProd): LocationService;

    companion object {
        @Provides
        fun providesLocationFinder(application: Application): LocationFinder {
            // The Geocoder is built from the Application, so the finder never holds an Activity
            // context.
            return GeocoderLocationFinder(Geocoder(application), false)
        }
    }

}
