/*
 * Shows a promotional banner row whose image, title and call-to-action slide in from the left once
 * a remote image finishes loading through Picasso. setUpCheekyTuesdayImage only starts this when
 * the image view has no drawable yet, so a rebound holder that already shows the image keeps it in
 * place. Otherwise resetTranslation pushes all three views off to the left and loadBannerImage
 * fetches the picture. Its success callback then animates each view back to zero offset.
 * displayCheekyTuesdayText tints the arrow icon, and setClickListener sends row taps to a caller
 * lambda.
 */
package com.renvalio.serp.restaurantslist.ui.adapter.viewholder

import android.content.res.Resources
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.renvalio.serp.R
import com.renvalio.utilities.kotlin.BlendModeCompat
import com.renvalio.utilities.kotlin.setColorFilterCompat
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import kotlinx.android.extensions.LayoutContainer

/**
 * This is multiplied by the image width, so -1 places each view exactly one image width to the
 * left of where it normally sits.
 */
private const val OFFSCREEN_ANIMATION_OFFSET = -1f
private const val BANNER_ANIMATION_START_DELAY = 200L
private const val BANNER_ANIMATION_DURATION = 500L
private const val CHEEKY_TUESDAY_IMAGE_URL =
    "https://images.example/image/upload/v1575467294/Experiments/PPS-671/CT-PokeBowl.png"

// Deceleration factor of the slide-in animation
private const val BANNER_OVERSHOOT_AMOUNT = 1.2f

class CheekyTuesdayBannerViewHolder(
    override val containerView: View,
    private val picasso: Picasso,
) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    private val bannerImage: ImageView = containerView.findViewById(R.id.banner_image)
    private val bannerTitle: TextView = containerView.findViewById(R.id.banner_title)
    private val bannerCta: TextView = containerView.findViewById(R.id.banner_cta)
    /**
     * This is read once from the layout params at construction, so the hidden offset depends on
     * the layout declaring a fixed width for the image.
     */
    private val imageWidth = bannerImage.layoutParams.width

    private fun resetTranslation() {
        bannerTitle.translationX = imageWidth * OFFSCREEN_ANIMATION_OFFSET
        bannerImage.translationX = imageWidth * OFFSCREEN_ANIMATION_OFFSET
        bannerCta.translationX = imageWidth * OFFSCREEN_ANIMATION_OFFSET
    }

    private fun loadBannerImage() {
        picasso.load(CHEEKY_TUESDAY_IMAGE_URL)
            .into(bannerImage, object : Callback {
                override fun onSuccess() {
                    // The three calls run back to back with the same delay and duration, so the
                    // image, title and call-to-action move together.
                    slideIn(bannerImage)
                    slideIn(bannerTitle)
                    slideIn(bannerCta)
                }

                override fun onError(e: Exception?) {
                    // Nothing right now
                }
            })
    }

    private fun slideIn(view: View) {
        view.animate()
            .setInterpolator(DecelerateInterpolator(BANNER_OVERSHOOT_AMOUNT)).setDuration(BANNER_ANIMATION_DURATION)
            .setStartDelay(BANNER_ANIMATION_START_DELAY)
            .translationX(0f)
            .start()
    }

    fun displayCheekyTuesdayText() {
        val resources: Resources = containerView.resources
        val theme: Resources.Theme = containerView.context.theme
        val whiteColorInt = ResourcesCompat.getColor(resources, R.color.white, theme)

        // Tint the CTA arrow white
        val drawable = ResourcesCompat.getDrawable(resources, R.drawable.iconography_arrow_right_inverse, theme)
            ?.mutate()
            ?.apply { setColorFilterCompat(whiteColorInt, BlendModeCompat.SRC_ATOP) }
        // The drawable is mutated before tinting so the white filter does not reach other users of
        // the same shared drawable. A null drawable leaves the end slot empty.
        bannerCta.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
    }

    fun setClickListener(bannerClickListener: () -> Unit) {
        itemView.setOnClickListener {
            bannerClickListener()
        }
    }

    fun setUpCheekyTuesdayImage() {
        if (bannerImage.drawable == null) {
            resetTranslation()
            loadBannerImage()
        }
    }
}
