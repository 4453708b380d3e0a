/*
 * Declares the Retrofit endpoints of the bot's conversation API, each returning an RxJava
 * Observable. A POST to conversations creates the conversation. Messages, events and a user-data
 * deletion request are all posted to that conversation's one activities path and differ only in
 * body type. The bot's replies are read back from the same path.
 */
package com.renvalio.helpcentre.network

import com.renvalio.helpcentre.model.bot.Conversation
import com.renvalio.helpcentre.model.bot.DeleteUserDataMessage
import com.renvalio.helpcentre.model.bot.Event
import com.renvalio.helpcentre.model.bot.Message
import com.renvalio.helpcentre.model.bot.MessageSet
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The chat bot's conversation API: start a conversation, then post the user's messages and events
 * and read the bot's replies after a watermark.
 */
interface BotApi {

    @POST("conversations")
    fun initConversation(): Observable<Conversation>

    @GET("conversations/{conversationId}/activities")
    fun getMessages(
        @Path("conversationId") conversationId: String,
        @Query("watermark") watermark: String?
    ): Observable<MessageSet>

    @POST("conversations/{conversationId}/activities")
    fun sendMessage(@Path("conversationId") conversationId: String, @Body message: Message): Observable<Message>

    @POST("conversations/{conversationId}/activities")
    fun sendEvent(@Path("conversationId") conversationId: String, @Body event: Event): Observable<Event>

    @POST("conversations/{conversationId}/activities")
    fun sendClearUserData(
        @Path("conversationId") conversationId: String,
        @Body message: DeleteUserDataMessage
    ): Observable<Message>
}
