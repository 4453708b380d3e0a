/*
 * Defines the footer banner part of a flow card, and a factory that binds it to the banner, title
 * and message views of a layout. The factory's object resets itself on creation, so the banner
 * starts hidden. showFooterBanner fills the title from the header and the message from the body
 * lines, then makes the banner visible.
 */
package com.renvalio.helpcentre.ui.order.chapi

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.renvalio.helpcentre.R
import com.renvalio.helpcentre.model.consumerhelp.Banner

internal interface FlowFooterBannerView {

    /**
     * Hide the footer banner.
     */
    fun hideFooterBanner()

    /**
     * Show the footer banner.
     */
    fun showFooterBanner(banner: Banner)

    /**
     * Reset the ui card in its original form
     */
    fun reset() {
        hideFooterBanner()
    }

    companion object {

        /**
         * Helper function to create a new [FlowFooterBannerView].
         */
        operator fun invoke(
            view: View
        ) = object : FlowFooterBannerView {
            private val bannerView = view.findViewById<View>(R.id.footer_banner)
            private val bannerTitleView = view.findViewById<TextView>(R.id.footer_banner_title)
            private val bannerMessageView = view.findViewById<TextView>(R.id.footer_banner_message)

            init {
                reset()
            }

            override fun hideFooterBanner() {
                bannerView.visibility = View.GONE
            }

            override fun showFooterBanner(banner: Banner) {
                bannerTitleView.text = banner.header
                // Each body entry becomes its own line. For example, the entries "A" and "B" show
                // as A, a line break, then B.
                bannerMessageView.text = TextUtils.join("\n", banner.body)
                bannerView.visibility = View.VISIBLE
            }
        }
    }
}
