/*
 * Gson model for one bot activity, typed as event or message by the Type constants. Only the
 * constructor fields are required; most others have private setters and are filled by
 * deserialization. longId derives a number from id, and comparatorById orders by it.
 */
package com.renvalio.helpcentre.model.bot

import androidx.annotation.StringDef
import com.google.gson.annotations.SerializedName

data class Message(@SerializedName("from") val from: ChannelAccount,
                   @SerializedName("text") val text: String,
                   @SerializedName("type") val type: String) {

    /**
     * longId re-parses this value on every read.
     */
    @SerializedName("id") var id: String? = null
    val longId: Long
        get() {
            // Splits on a literal | and drops trailing empty parts, so "abc|0000012" gives 12 and
            // a null id gives 0. A non-null id needs a numeric part after its first separator, or
            // parts[1] or toLong throws.
            val parts = id?.split(Regex(REGEX_MESSAGE_ID))?.dropLastWhile { it.isEmpty() }?.toTypedArray()
            val id = if (parts != null) {
                parts[1]
            } else {
                "0"
            }
            return id.toLong()
        }

    @SerializedName("timestamp") var timestamp: String? = null
        private set
    @SerializedName("localTimestamp") var localTimestamp: String? = null
        private set
    @SerializedName("channelId") var channelId: String? = null
        private set
    /**
     * Unlike most fields, conversation and channelData keep public setters and can be changed
     * after construction.
     */
    @SerializedName("conversation") var conversation: ConversationAccount? = null


    @SerializedName("recipient") var recipient: ChannelAccount? = null
        private set
    @SerializedName("textFormat") var textFormat: String? = null
        private set
    @SerializedName("attachmentLayout") var attachmentLayout: String? = null
        private set
    @SerializedName("attachments") var attachments: List<Attachment>? = null
        private set
    @SerializedName("entities") var entities: List<Any>? = null
        private set
    @SerializedName("channelData") var channelData: ChannelData? = null
    @SerializedName("action") var action: String? = null
        private set


    @SerializedName("name") var name: String? = null
        private set
    @SerializedName("value") var value: String? = null
        private set

    @SerializedName("summary") var summary: String? = null
        private set
    @SerializedName("speak") var speak: String? = null
        private set
    @SerializedName("inputHint") var inputHint: String? = null
        private set

    @SerializedName("locale") var locale: String? = null
        private set
    @SerializedName("topicName") var topicName: String? = null
        private set
    @SerializedName("historyDisclosed") var historyDisclosed: Boolean? = null
        private set
    @SerializedName("suggestedActions") var suggestedActions: SuggestedActions? = null
        private set


    companion object {
        // separator between the parts of a message id; the second part is the numeric id
        const val REGEX_MESSAGE_ID = "\\|"
        const val TYPE_EVENT = "event"
        const val TYPE_MESSAGE = "message"

        /**
         * Sorts ascending by longId: for ids ending in |5 and |9 the lambda returns -4, so |5
         * comes first.
         */
        val comparatorById = Comparator { x: Message, y: Message -> (x.longId - y.longId).toInt() }

        /**
         * Lint limits String values annotated with Type to the two constants above.
         */
        @StringDef(TYPE_EVENT, TYPE_MESSAGE)
        annotation class Type
    }
}
