/*
 * Dagger module for image loading. It builds a Cloudinary image provider from the transformations
 * provider, country code, application context and network configuration. It then hands that
 * provider, with Picasso, to the Picasso-backed image loader. Both bindings are app-scoped, so the
 * loader and any other ImageProvider consumer share one provider.
 */
package com.renvalio.di.modules

import android.app.Application

import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.network.NetworkConfiguration
import com.renvalio.di.AppScope
import com.renvalio.imageprovider.CloudinaryImageProvider
import com.renvalio.imageprovider.ImageProvider
import com.renvalio.media.ImageLoader
import com.renvalio.media.PicassoImageLoader
import com.renvalio.transformationsprovider.CloudinaryTransformationsProvider
import com.squareup.picasso.Picasso

import dagger.Module
import dagger.Provides

@Module
class MediaModule {

    @AppScope
    @Provides
    fun providesImageLoader(
        picasso: Picasso,
        imageProvider: ImageProvider
    ): ImageLoader {
        return PicassoImageLoader(picasso, imageProvider)
    }

    @AppScope
    @Provides
    fun providesImageUriProvider(
        transformationsProvider: CloudinaryTransformationsProvider,
        countryCode: CountryCode,
        application: Application,
        networkConfiguration: NetworkConfiguration
    ): ImageProvider {
        // The Application is given as the context, so any context the provider keeps is the
        // application one rather than a screen's.
        return CloudinaryImageProvider(
            transformationsProvider = transformationsProvider,
            countryCode = countryCode,
            context = application,
            networkConfiguration = networkConfiguration
        )
    }
}
