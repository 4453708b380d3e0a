/*
 * Binds one HomeNotificationCard into a list item view on the "/home" route. The three text views
 * and the default binder are looked up once per holder, then each bind call sends the raw card to
 * the shared content-card binder, records an impression and a view event, fills the text, and sets
 * the background. A card with no background color gets the holder's pattern drawable. Any other
 * card gets a solid color parsed from that property.
 */
package com.renvalio.offers.ui.homepromotion

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import com.renvalio.logging.CrashLogger
import com.renvalio.offers.R
import com.renvalio.offers.analytics.CardAnalytics
import com.renvalio.offers.data.HomeNotificationCard
import com.renvalio.offers.ui.contentcards.view.DefaultContentCardBinderHelper
import com.renvalio.widget.PlaceholderDrawable

class HomeNotificationViewHolder(
    itemView: View,
    private val analytics: CardAnalytics,
    private val crashLogger: CrashLogger,
    private val backgroundDrawable: Drawable = DEFAULT_BACKGROUND_DRAWABLE(itemView.resources)
) : HomePromotionsItemViewHolder<HomeNotificationCard>(itemView) {

    private val context: Context = itemView.context
    private val titleTextView: TextView =
        itemView.findViewById(R.id.home_notification_item_title_text_view)
    private val subtitleTextView: TextView =
        itemView.findViewById(R.id.home_notification_item_subtitle_text_view)
    private val ctaTextView: TextView = itemView.findViewById(R.id.home_notification_item_cta_text_view)
    /**
     * The helper calls this back with the selected card, which is reported with the same route as
     * the view event.
     */
    private val defaultCardViewBinder = DefaultContentCardBinderHelper(context) { card ->
        analytics.cardSelected(card, "/home")
    }

    /**
     * The impression and view events fire on every bind, so rebinding a recycled holder records
     * them again.
     */
    override fun bind(data: HomeNotificationCard) {
        super.bind(data)

        defaultCardViewBinder.bindViewHolder(this, data.card)
        data.card.logImpression()
        analytics.cardViewed(data, "/home")

        titleTextView.text = data.line1
        subtitleTextView.text = data.line2
        ctaTextView.text = data.button

        // Both branches set the background, so a recycled holder never keeps the previous card's
        // color or drawable.
        if (data.backgroundColor == null) {
            itemView.background = backgroundDrawable
        } else {
            val color = data.parseColor(context, crashLogger, HomeNotificationCard::backgroundColor)
            itemView.setBackgroundColor(color)
        }
    }

    companion object {
        /**
         * This is a factory rather than a shared drawable, so each call returns a new
         * PlaceholderDrawable with its pattern angle set to 0.
         */
        val DEFAULT_BACKGROUND_DRAWABLE: (resources: Resources) -> Drawable = { resources ->
            PlaceholderDrawable(res = resources, patternResId = R.drawable.bg_home_notification_tile).apply {
                patternAngle = 0f
            }
        }
    }
}
