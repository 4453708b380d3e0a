package com.renvalio.activebasketfinder.di

import androidx.fragment.app.Fragment
import com.renvalio.activebasketfinder.model.Host
import dagger.Module
import dagger.Provides

/**
 * Provides the data fields required by ActiveBasketFinderFragment or ActiveBasketFinderIndicatorFragment to run
 * at runtime. Gracefully defaults any values that are not provided.
 */
@Module
internal object ActiveBasketFragmentModule {

    @Provides
    internal fun providesHost(fragment: Fragment): Host {
        // requireArguments throws if the fragment has no arguments at all. A missing extra, or one
        // that is not a Host, yields UNKNOWN.
        val host = fragment.requireArguments().getSerializable("EXTRA_ACTIVE_BASKET_HOST")

        return if (host != null && host is Host) {
            host
        } else {
            Host.UNKNOWN
        }
    }
}
