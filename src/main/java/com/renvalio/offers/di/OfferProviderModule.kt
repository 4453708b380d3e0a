/*
 * Supplies the offers screens' dependencies: the activity's resources, a UTC clock, and two
 * implementations picked when they are provided. The header delegate depends on the sushi header
 * feature, and the stamps view holder factory depends on the country. The options arrive through
 * Lazy or Provider, so only the chosen implementation is built.
 */
package com.renvalio.offers.di

import android.app.Activity
import android.content.res.Resources
import com.renvalio.configuration.CountryCode
import com.renvalio.offers.featureflags.ForYouSushiHeaderFeature
import com.renvalio.offers.ui.OffersActivity
import com.renvalio.offers.ui.header.OffersActivityHairyTacosHeaderDelegate
import com.renvalio.offers.ui.header.OffersActivitySushiHeaderDelegate
import com.renvalio.offers.ui.stamps.adapter.view.StampsViewHolder10PercentFactory
import com.renvalio.offers.ui.stamps.adapter.view.StampsViewHolder15PercentFactory
import com.renvalio.offers.ui.stamps.adapter.view.StampsViewHolderFactory
import dagger.Lazy
import dagger.Module
import dagger.Provides
import java.time.Clock
import javax.inject.Provider

@Module
object OfferProviderModule {

    @Provides
    fun providesResources(activity: Activity): Resources = activity.resources

    @Provides
    fun providesClock(): Clock = Clock.systemUTC()

    /**
     * This provider has no scope, so the flag is checked again on every injection of the delegate.
     */
    @Provides
    fun providesHeaderDelegate(
        forYouSushiHeaderFeature: ForYouSushiHeaderFeature,
        sushiHeaderDelegate: Lazy<OffersActivitySushiHeaderDelegate>,
        hairyTacosHeaderDelegate: Lazy<OffersActivityHairyTacosHeaderDelegate>,
    ): OffersActivity.HeaderDelegate =
        if (forYouSushiHeaderFeature.isFeatureEnabled()) {
            // Only this branch calls get(), so the hairy tacos delegate is never built when the
            // feature is on.
            sushiHeaderDelegate.get()
        } else {
            hairyTacosHeaderDelegate.get()
        }

    @Provides
    fun providesStampsViewHolderFactory(
        countryCode: CountryCode,
        stampsViewHolder15PercentFactory: Provider<StampsViewHolder15PercentFactory>,
        stampsViewHolder10PercentFactory: Provider<StampsViewHolder10PercentFactory>,
    ): StampsViewHolderFactory = when (countryCode) {
        // UK gets the 10 percent factory. Every other country value gets the 15 percent factory.
        CountryCode.UK -> stampsViewHolder10PercentFactory.get()
        else -> stampsViewHolder15PercentFactory.get()
    }
}
