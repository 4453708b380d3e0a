/*
 * Describes one button on a bot card and routes a press to the matching BotActionListener
 * callback, chosen by the button's type string.
 */
package com.renvalio.helpcentre.model.bot

import com.google.gson.annotations.SerializedName
import com.renvalio.helpcentre.ui.bot.listener.BotActionListener

class AttachmentButton(

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("value")
    val value: String? = null,

    @SerializedName("image")
    val image: String? = null
) {

    companion object {

        /**
         * Takes non-null strings, so a caller holding the nullable type or value fields must
         * resolve nulls first.
         */
        fun dispatchAction(listener: BotActionListener, buttonType: String, value: String) {
            // The match is exact and case-sensitive; any other type, such as openurl, falls
            // through to onButtonClicked with the raw value.
            when (buttonType) {
                "openUrl" -> listener.openWebUrl(value)
                "call" -> listener.callRestaurant(value)
                "openJeUrl" -> listener.openRenvaLioWebUrl(value)
                else -> listener.onButtonClicked(value)
            }
        }
    }
}
