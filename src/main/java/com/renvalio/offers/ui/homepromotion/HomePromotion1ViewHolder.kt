/*
 * Fills one home promotion row from a HomePromotionCard1. The views are looked up once at
 * construction. Each bind hands the underlying content card to a DefaultContentCardBinderHelper
 * and records an impression and a /home view event. It then copies three text lines, two
 * background colors and two images onto those views. Colors go through parseColor with the
 * CrashLogger, and images are loaded with Picasso through safeLoad.
 */
package com.renvalio.offers.ui.homepromotion

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.renvalio.logging.CrashLogger
import com.renvalio.offers.R
import com.renvalio.offers.analytics.CardAnalytics
import com.renvalio.offers.data.HomePromotionCard1
import com.renvalio.offers.ui.contentcards.view.DefaultContentCardBinderHelper
import com.squareup.picasso.Picasso

class HomePromotion1ViewHolder(
    itemView: View,
    private val picasso: Picasso,
    private val analytics: CardAnalytics,
    private val crashLogger: CrashLogger
) : HomePromotionsItemViewHolder<HomePromotionCard1>(itemView) {

    private val context: Context = itemView.context
    private val iconImageView: ImageView = itemView.findViewById(R.id.home_promotions_item_icon_image_view)
    private val backgroundImageView: ImageView = itemView.findViewById(R.id.home_promotions_item_image_view)
    private val titleTextView: TextView = itemView.findViewById(R.id.home_promotions_item_title_text_view)
    private val subtitleTextView: TextView = itemView.findViewById(R.id.home_promotions_item_subtitle_text_view)
    private val ctaTextView: TextView = itemView.findViewById(R.id.home_promotions_item_cta_text_view)
    private val contentContainer: View = itemView.findViewById(R.id.home_promotions_item_content_container)
    /**
     * This view is separate from backgroundImageView: it only receives a solid color, while
     * backgroundImageView receives the image URL.
     */
    private val backgroundImage: ImageView = itemView.findViewById(R.id.home_promotions_item_background)

    /**
     * Whatever the helper passes to this callback is reported as a card selection on the /home
     * path.
     */
    private val binderHelper = DefaultContentCardBinderHelper(itemView.context) {
        analytics.cardSelected(it, "/home")
    }

    override fun bind(data: HomePromotionCard1) {
        super.bind(data)
        binderHelper.bindViewHolder(this, data.card)
        // The impression and view events fire on every bind call, so a recycled row that is
        // rebound to the same card logs again.
        data.card.logImpression()
        analytics.cardViewed(data, "/home")

        titleTextView.text = data.line1
        subtitleTextView.text = data.line2
        ctaTextView.text = data.button
        // Only this color has a fallback resource, R.color.background_primary. The content
        // container's color below is parsed without one.
        backgroundImage.setBackgroundColor(data.parseColor(context, crashLogger, HomePromotionCard1::backgroundColor, R.color.background_primary))
        contentContainer.setBackgroundColor(data.parseColor(context, crashLogger, HomePromotionCard1::contentBackgroundColor))
        iconImageView.safeLoad(picasso, data, HomePromotionCard1::iconUrl, false, false)
        backgroundImageView.safeLoad(picasso, data, HomePromotionCard1::imageUrl)
    }
}
