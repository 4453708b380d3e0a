/*
 * Picks a drawable for an article by mapping its labels to the Icon enum, falling back to a
 * default icon.
 */
package com.renvalio.helpcentre.model.helpcentre

import androidx.annotation.DrawableRes
import com.renvalio.helpcentre.R
import com.renvalio.helpcentre.model.articles.Article
import kotlin.jvm.JvmStatic

object FeaturedArticle {

    const val LABEL_BOT_BUTTON = "chat_bot_button"

    const val FEATURED_LABEL_PREFIX = "featured_"

    /**
     * The first label that resolves to a non-DEFAULT icon wins: labels ["featured_a", "icon_late"]
     * give DEFAULT, then LATE, so ic_alarm_clock; no labels or no match returns DEFAULT's
     * drawable.
     */
    @DrawableRes@JvmStatic
    fun getIconResourceId(article: Article): Int = article.labels
        .map(Icon.Companion::permissiveValueOf)
        .find { it != Icon.DEFAULT }
        ?.resId
        ?: Icon.DEFAULT.resId

    enum class Icon(val label: String, @DrawableRes val resId: Int) {
        BASKET("icon_basket", R.drawable.ic_hc_order_accepted),
        CLOCK("icon_clock", R.drawable.ic_alarm_clock),
        DEFAULT("", R.drawable.ic_hc_order_accepted),
        DELIVERY("icon_delivery", R.drawable.ic_hc_basket_full),
        FOOD("icon_food", R.drawable.ic_hc_dish),
        LATE("icon_late", R.drawable.ic_alarm_clock),
        ORDER("icon_order", R.drawable.ic_hc_order_accepted),
        PAYMENT("icon_payment", R.drawable.ic_hc_basket_full),
        REJECTED("icon_rejected", R.drawable.ic_hc_order_rejected),
        REVIEW("icon_review", R.drawable.ic_hc_order_accepted);

        companion object {
            /**
             * Matches on the label string rather than the enum name, and returns DEFAULT instead
             * of throwing for an unknown or empty label.
             */
            fun permissiveValueOf(name: String): Icon = if (name.isNotEmpty()) {
                values().find { it.label == name } ?: DEFAULT
            } else {
                DEFAULT
            }
        }
    }
}
