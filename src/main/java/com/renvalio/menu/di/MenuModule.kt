/*
 * Provides menu-level values drawn from the hosting Activity: localized strings, the launch origin
 * and restaurant name read from its intent, and one shared dish data provider per component. The
 * String values are told apart by @Named keys, which are kept as the companion constants.
 */
package com.renvalio.menu.di

import android.app.Activity
import android.content.Context
import com.renvalio.di.ActivityScope
import com.renvalio.menu.R
import com.renvalio.menu.domain.model.DomainDishItem
import com.renvalio.menu.domain.provider.MergeListDataProvider
import com.renvalio.menu.logger.mapMenuLaunchOrigin
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
internal abstract class MenuModule {

    companion object {
        internal const val FROM_FORMAT = "price_format"
        internal const val MENU_LAUNCH_ORIGIN = "menu_launch_origin"
        internal const val RESTAURANT_SEO_NAME = "restaurant_seo_name"
        internal const val DEFAULT_CROSS_SELL_TITLE = "default_cross_sell_title"
        internal const val DEFAULT_BRANDED_CROSS_SELL_TITLE = "default_branded_cross_sell_title"

        /**
         * This is activity-scoped, so every injection within one MenuComponent gets the same
         * instance.
         */
        @ActivityScope
        @Provides
        internal fun provideDishesData() =
            MergeListDataProvider<DomainDishItem>()

        @Provides
        @Named(FROM_FORMAT)
        internal fun providesFromFormat(context: Context): String =
            context.getString(R.string.from_value)

        @Provides
        @Named(MENU_LAUNCH_ORIGIN)
        internal fun providesMenuLaunchOrigin(activity: Activity): String =
            mapMenuLaunchOrigin(activity.intent)

        /**
         * Returns an empty string when the intent has no data URI or has no restaurantSeoName
         * query parameter.
         */
        @Provides
        @Named(RESTAURANT_SEO_NAME)
        internal fun providesRestaurantSeoName(activity: Activity): String =
            activity.intent.data?.getQueryParameter("restaurantSeoName").orEmpty()

        @Provides
        @Named(DEFAULT_CROSS_SELL_TITLE)
        internal fun providesDefaultCrossSell(context: Context): String =
            context.getString(R.string.cross_sell_default_title)

        @Provides
        @Named(DEFAULT_BRANDED_CROSS_SELL_TITLE)
        internal fun providesDefaultBrandedCrossSell(context: Context): String =
            context.getString(R.string.branded_cross_sell_default_title)
    }

    /**
     * The Context used by the string providers is the Activity itself.
     */
    @Binds
    abstract fun bindActivityContext(activity: Activity): Context
}
