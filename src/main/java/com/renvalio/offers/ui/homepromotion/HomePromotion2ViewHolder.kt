/*
 * Fills a home promotion row from a HomePromotionCard2 in the same order as the first variant. It
 * runs the base bind, then content-card binding, then the impression and /home view event. Finally
 * it sets three text lines, one parsed background color and one Picasso image.
 */
package com.renvalio.offers.ui.homepromotion

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.renvalio.logging.CrashLogger
import com.renvalio.offers.R
import com.renvalio.offers.analytics.CardAnalytics
import com.renvalio.offers.data.HomePromotionCard2
import com.renvalio.offers.ui.contentcards.view.DefaultContentCardBinderHelper
import com.squareup.picasso.Picasso

class HomePromotion2ViewHolder(
    itemView: View,
    private val picasso: Picasso,
    private val analytics: CardAnalytics,
    private val crashLogger: CrashLogger
) : HomePromotionsItemViewHolder<HomePromotionCard2>(itemView) {

    private val context: Context = itemView.context
    private val imageView: ImageView = itemView.findViewById(R.id.home_promotion2_item_image_view)
    private val titleTextView: TextView = itemView.findViewById(R.id.home_promotion2_item_title_text_view)
    private val subtitleTextView: TextView = itemView.findViewById(R.id.home_promotion2_item_subtitle_text_view)
    private val ctaTextView: TextView = itemView.findViewById(R.id.home_promotion2_item_cta_text_view)
    /**
     * This view receives the parsed background color. There is no fallback color resource here,
     * and the layout has no separate icon view.
     */
    private val backgroundView: View = itemView.findViewById(R.id.home_promotion_card_2_background)

    /**
     * The helper is built from the cached context, and any selection it reports goes to analytics
     * with the /home path.
     */
    private val binderHelper = DefaultContentCardBinderHelper(context) {
        analytics.cardSelected(it, "/home")
    }

    override fun bind(data: HomePromotionCard2) {
        super.bind(data)
        binderHelper.bindViewHolder(this, data.card)
        // The impression is logged on every bind, including when a recycled row is rebound.
        data.card.logImpression()
        analytics.cardViewed(data, "/home")

        titleTextView.text = data.line1
        subtitleTextView.text = data.line2
        ctaTextView.text = data.button
        backgroundView.setBackgroundColor(data.parseColor(context, crashLogger, HomePromotionCard2::backgroundColor))
        imageView.safeLoad(picasso, data, HomePromotionCard2::imageUrl)
    }
}
