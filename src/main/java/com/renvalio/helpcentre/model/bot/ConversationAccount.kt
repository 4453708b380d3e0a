/*
 * Gson model of the conversation an activity belongs to.
 */
package com.renvalio.helpcentre.model.bot

import com.google.gson.annotations.SerializedName

data class ConversationAccount(
    @SerializedName("id") val id: String,
    @SerializedName("isGroup") val isGroup: Boolean,
    @SerializedName("name") val name: String
) {
    companion object {
        /**
         * Name used when this code builds its own ConversationAccount, as DeleteUserDataMessage
         * does.
         */
        const val DEFAULT_GROUPNAME = "AndroidBot"
    }
}
