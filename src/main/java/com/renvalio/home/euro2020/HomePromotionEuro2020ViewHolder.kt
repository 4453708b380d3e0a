/*
 * Binds one Euro 2020 promotion card. It sets text and colors from the content, makes the whole
 * card open the CTA URL, and loads two remote images with local fallbacks. All seven views are
 * looked up once at construction, so the inflated layout must contain every id. Each bind logs a
 * view event, and each click logs a click event after starting the activity.
 */
package com.renvalio.home.euro2020

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renvalio.media.ImageLoader
import com.renvalio.offers.R
import com.renvalio.transformationsprovider.DimensionFixed
import com.squareup.picasso.Picasso

class HomePromotionEuro2020ViewHolder(
    itemView: View,
    private val imageLoader: ImageLoader,
    private val picasso: Picasso,
    private val analytics: Euro2020Analytics
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Used to start the activity and to resolve colors and drawables.
     */
    private val context: Context = itemView.context

    private val iconView = itemView.findViewById<ImageView>(R.id.home_promotions_item_icon_image_view)

    private val bannerImageView = itemView.findViewById<ImageView>(R.id.home_promotions_item_image_view)

    private val titleView = itemView.findViewById<TextView>(R.id.home_promotions_item_title_text_view)

    private val subtitleView = itemView.findViewById<TextView>(R.id.home_promotions_item_subtitle_text_view)

    private val ctaView = itemView.findViewById<TextView>(R.id.home_promotions_item_cta_text_view)

    private val contentContainer = itemView.findViewById<View>(R.id.home_promotions_item_content_container)

    private val backgroundView = itemView.findViewById<ImageView>(R.id.home_promotions_item_background)

    /**
     * If startActivity throws, for example when no app handles the URL, the click event below is
     * not logged, because it runs after this call.
     */
    private fun openUrl(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        context.startActivity(intent)
        analytics.cardEuro2020Clicked()
    }

    fun bind(displayEuro2020Content: DisplayEuro2020Content) {
        analytics.cardEuro2020Viewed()
        titleView.text = displayEuro2020Content.title
        subtitleView.text = displayEuro2020Content.subTitle
        ctaView.text = displayEuro2020Content.ctaButtonTitle
        // Setting a listener replaces the one from an earlier bind, so a rebound holder opens only
        // the latest content's URL.
        itemView.setOnClickListener {
            openUrl(displayEuro2020Content.ctaButtonUrl)
        }

        // The content carries color resource ids, so they are resolved here before being applied.
        backgroundView.setBackgroundColor(context.getColor(displayEuro2020Content.backgroundColorResId))

        contentContainer.setBackgroundColor(context.getColor(displayEuro2020Content.contentBackgroundColorResId))


        val titleDrawableId = R.drawable.euro2020_title


        // The horizontal logo is loaded into iconView at a fixed 739 by 243. If the loader reports
        // failure, Picasso also loads the local title drawable into that same view, in addition to
        // the error drawable given to the loader.
        imageLoader.loadEuro2020HomeBannerImage(
            imageView = iconView,
            imageId = "Logo_horizontal",
            dimensions = DimensionFixed(739, 243),
            euro2020HomeBannerErrorDrawable = context.getDrawable(titleDrawableId),
            callback = { loaded: Boolean ->
                if (!loaded) {
                    picasso
                        .load(titleDrawableId)
                        .into(iconView)
                }
            }
        )

        val iconDrawableId = R.drawable.euro2020_icon

        // The ticket image goes into bannerImageView at 500 by 652. The local icon drawable serves
        // both as the loader's error drawable and as the Picasso fallback.
        imageLoader.loadEuro2020HomeBannerImage(
            imageView = bannerImageView,
            imageId = "Ticket",
            dimensions = DimensionFixed(500, 652),
            euro2020HomeBannerErrorDrawable = context.getDrawable(iconDrawableId),
            callback = { loaded: Boolean ->
                if (!loaded) {
                    picasso
                        .load(iconDrawableId)
                        .into(bannerImageView)
                }
            }
        )
    }

    companion object
}
