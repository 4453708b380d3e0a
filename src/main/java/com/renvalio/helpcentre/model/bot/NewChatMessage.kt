/*
 * Event whose value is always new-chat for the given conversation.
 */
package com.renvalio.helpcentre.model.bot

data class NewChatMessage(@Transient private val conversationId: String) :
        Event(conversationId, "new-chat")
