/*
 * Builds the deleteUserData message for a conversation. Both constructor values are @Transient, so
 * Gson skips them and serializes only type, from and conversation.
 */
package com.renvalio.helpcentre.model.bot

import com.google.gson.annotations.SerializedName

data class DeleteUserDataMessage(@Transient val conversationId: String, @Transient private val fromString: String) {
    @SerializedName("type")
    private val type = "deleteUserData"

    /**
     * The sender id also serves as its name.
     */
    @SerializedName("from")
    private val from = ChannelAccount(fromString, fromString)

    @SerializedName("conversation")
    private val conversation = ConversationAccount(conversationId, false, ConversationAccount.DEFAULT_GROUPNAME)
}
