/*
 * Builds content description providers for three home-screen card sections. Each builder pairs a
 * fixed id string and the card list with a private factory object. Each factory is a four-argument
 * function object that inflates its own layout under the given parent and wraps the view in the
 * matching view holder.
 */
package com.renvalio.offers.ui.homepromotion

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renvalio.jubako.ContentDescriptionProvider
import com.renvalio.logging.CrashLogger
import com.renvalio.offers.R
import com.renvalio.offers.analytics.CardAnalytics
import com.renvalio.offers.data.CustomCard
import com.squareup.picasso.Picasso

object HomePromotionsFactory {

    /**
     * Each builder passes a different one of these ids as the provider's first argument, so the
     * three sections never share an id.
     */
    const val HOME_NOTIFICATION = "home_notification"
    const val HOME_PROMOTION_1 = "home_promotion1"
    const val HOME_PROMOTION_2 = "home_promotion2"

    /**
     * The list is handed to the provider unchanged, and empty lists are not filtered here.
     */
    fun notification(data: List<CustomCard>): ContentDescriptionProvider<List<CustomCard>> {
        return HomePromotionsContentDescriptionProvider(HOME_NOTIFICATION, data, NotificationCardFactory)
    }

    fun promotion1(data: List<CustomCard>): ContentDescriptionProvider<List<CustomCard>> {
        return HomePromotionsContentDescriptionProvider(HOME_PROMOTION_1, data, Promotion1CardFactory)
    }

    fun promotion2(data: List<CustomCard>): ContentDescriptionProvider<List<CustomCard>> {
        return HomePromotionsContentDescriptionProvider(HOME_PROMOTION_2, data, Promotion2CardFactory)
    }

    // Inflates the layout into the parent's context without attaching it
    private fun inflateView(layoutRes: Int, parent: ViewGroup): View =
        (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(layoutRes, parent, false)

    /**
     * The factory implements the function type directly, so the provider can call it like a
     * lambda. The Picasso argument is accepted only to fit that shared signature, because the
     * notification holder is not given it.
     */
    private object NotificationCardFactory : ((ViewGroup, Picasso, CardAnalytics, CrashLogger) -> HomeNotificationViewHolder) {
        override fun invoke(
            parent: ViewGroup,
            picasso: Picasso,
            analytics: CardAnalytics,
            crashLogger: CrashLogger
        ): HomeNotificationViewHolder = inflateView(R.layout.item_home_notification, parent)
            .let { HomeNotificationViewHolder(it, analytics, crashLogger) }
    }

    /**
     * Unlike the notification factory, this one passes Picasso on to the holder along with
     * analytics and the crash logger.
     */
    private object Promotion1CardFactory : ((ViewGroup, Picasso, CardAnalytics, CrashLogger) -> HomePromotion1ViewHolder) {
        override fun invoke(
            parent: ViewGroup,
            picasso: Picasso,
            analytics: CardAnalytics,
            crashLogger: CrashLogger
        ): HomePromotion1ViewHolder = inflateView(R.layout.item_home_promotion1, parent)
            .let { HomePromotion1ViewHolder(it, picasso, analytics, crashLogger) }
    }

    /**
     * This factory differs from Promotion1CardFactory only in its layout resource and holder type.
     */
    private object Promotion2CardFactory : ((ViewGroup, Picasso, CardAnalytics, CrashLogger) -> HomePromotion2ViewHolder) {
        override fun invoke(
            parent: ViewGroup,
            picasso: Picasso,
            analytics: CardAnalytics,
            crashLogger: CrashLogger
        ): HomePromotion2ViewHolder = inflateView(R.layout.item_home_promotion2, parent)
            .let { HomePromotion2ViewHolder(it, picasso, analytics, crashLogger) }
    }
}
