/*
 * Builds a Gson event payload that carries value, with the type fixed to event and the sender
 * fixed. The transient conversationId reaches the JSON only inside the nested conversation object.
 */
package com.renvalio.helpcentre.model.bot

import com.google.gson.annotations.SerializedName

open class Event(@Transient private val conversationId: String,
                 @SerializedName("value") val value: String) {

    @SerializedName("type") private val type: String = Message.TYPE_EVENT
    @SerializedName("from") private val from: ChannelAccount = ChannelAccount("user", "supportassistant")
    @SerializedName("conversation") private val conversation: ConversationAccount =
            ConversationAccount(conversationId, false, "AndroidBot")

}
