/*
 * Channel payload sent with bot messages, mapped by Gson to capitalized keys. The conversation and
 * help session ids default to empty strings, and every other field is a mutable property that
 * starts null or defaulted. Callers set only the fields that apply after construction.
 */
package com.renvalio.helpcentre.model.bot

import com.google.gson.annotations.SerializedName

data class ChannelData(
    @SerializedName("ConversationId") var conversationId: String = "",
    @SerializedName("HelpSessionId") var helpSessionId: String = ""
) {

    @SerializedName("ConsumerId")
    var consumerId: String? = null

    @SerializedName("Attachments")
    var attachments: List<Attachment>? = null

    @SerializedName("ClientType")
    var clientType: String? = null

    @SerializedName("ClientVersion")
    var clientVersion: String? = null

    @SerializedName("ClientModel")
    var clientModel: String? = null

    @SerializedName("ClientScreenSize")
    var clientScreenSize: String? = null

    @SerializedName("EntryPoint")
    var entryPoint: String? = null

    @SerializedName("Token")
    var token: String? = null

    @SerializedName("ChatDepartment")
    var chatDepartment: String? = null

    /**
     * Defaults to "None", the same string BotEvent maps to UNDEFINED.
     */
    @SerializedName("Action")
    var action = "None"

    @SerializedName("ChatTags")
    var chatTags: List<String> = listOf()
}
