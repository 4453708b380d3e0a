/*
 * Runs a Zendesk Chat session for a help screen. initChatConfiguration reads launch extras into
 * the lateinit fields, sets the chat department, subscribes to chat-state and connection-status
 * observers, and returns the chat configuration. Observer callbacks then send lifecycle statuses
 * to the listener and log analytics events. On each connect they also push visitor info, tags, a
 * note and any pending first message to the profile and chat providers. initChatConfiguration must
 * run before any event arrives, because the handlers read the lateinit fields; onCleared cancels
 * both observers and resets the listener.
 */
package com.renvalio.help.livechat

import android.os.Bundle
import android.os.SystemClock
import androidx.lifecycle.viewModelScope
import com.renvalio.analytics.EventLogger
import com.renvalio.authstateprovider.AuthStateProvider
import com.renvalio.authstateprovider.getUserDetails
import com.renvalio.error.model.BoomResult
import com.renvalio.help.livechat.logger.LivechatLogger
import com.renvalio.kirk.Kirk
import com.renvalio.logging.CrashLogger
import com.renvalio.logging.Logger
import com.renvalio.ordersapi.repository.OrdersRepository
import com.renvalio.utilities.BaseViewModel
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.launch
import zendesk.chat.Chat
import zendesk.chat.ChatConfiguration
import zendesk.chat.ChatSessionStatus
import zendesk.chat.ChatState
import zendesk.chat.ConnectionStatus
import zendesk.chat.ObservationScope
import zendesk.chat.Providers
import zendesk.chat.VisitorInfo

class LiveChatViewModel @Inject constructor(
    private val ordersRepository: OrdersRepository,
    private val authStateProvider: AuthStateProvider,
    private val eventLogger: EventLogger,
    private val kirk: Kirk,
    private val crashLogger: CrashLogger
) : BaseViewModel() {

    private lateinit var botConversationId: String
    private lateinit var botTranscript: String
    private lateinit var chatDepartment: String
    private lateinit var chatMessage: String
    private lateinit var chatNotes: String
    private lateinit var chatTags: List<String>
    private lateinit var initialUserQuery: String
    private lateinit var origin: String
    private lateinit var orderId: String
    private lateinit var helpSessionId: String
    private lateinit var chatProviders: Providers
    /**
     * Time from elapsedRealtime at the last connect; 0 means no connect since creation or
     * clearing, so onChatDisconnected logs no duration.
     */
    private var connectedTimeMillis: Long = 0
    private var listener: LiveChatViewModelListener = LiveChatViewModelListener.NO_OP
    private val observationScope: ObservationScope = ObservationScope()
    /**
     * Set before the generated-note coroutine starts and cleared after setVisitorNote returns, so
     * a reconnect during a slow order lookup does not start a second build.
     */
    private val noteInFlight = AtomicBoolean(false)
    /**
     * Last session status seen, starting at INITIALIZING; onChatStateChanged compares against it
     * to ignore emissions whose status has not changed.
     */
    private var chatSessionStatus: ChatSessionStatus = ChatSessionStatus.INITIALIZING

    var liveChatViewModelListener: LiveChatViewModelListener
        get() = listener
        set(value) {
            listener = value
        }

    private fun applyChatDepartment() {
        chatProviders.chatProvider().setDepartment(chatDepartment, NO_OP_CALLBACK)
    }

    private fun sendVisitorNote() {
        // Notes passed in the extras win and are sent synchronously with a leading dash, e.g.
        // "refund" becomes "-refund"; otherwise a note is generated.
        if (chatNotes.isNotEmpty()) {
            chatProviders.profileProvider().setVisitorNote("-$chatNotes")
        } else if (!noteInFlight.get()) {
            // Only one generated note may be built at a time
            noteInFlight.set(true)
            // buildInitialNote suspends on the order lookup, so it runs in viewModelScope, which
            // is cancelled when the ViewModel is cleared.
            viewModelScope.launch {
                chatProviders
                    .profileProvider()
                    .setVisitorNote(buildInitialNote())
                noteInFlight.set(false)
            }
        }
    }

    private fun buildVisitorTags() {
        // The new list is stored back into chatTags. Example: origin "bot", conversation id "abc",
        // order "42" gives the extra tags plus Android, bot, bot_chat_abc and assumedOrderId_42.
        chatTags = chatTags.toMutableList().apply {
            add("Android")
            add(origin)

            if (origin == "bot") {
                if (botConversationId.isEmpty()) {
                    // A bot chat with no conversation id still gets a bot tag, bot_chat_no_id.
                    add("bot_chat_%s".format("no_id"))
                } else {
                    add("bot_chat_%s".format(botConversationId))
                }
            }

            if (orderId.isNotEmpty()) {
                add("assumedOrderId_%s".format(orderId))
            }

            if (helpSessionId.isNotEmpty()) {
                add("helpSessionId_%s".format(helpSessionId))
            }
        }.toList()
        chatProviders.profileProvider().addVisitorTags(chatTags, NO_OP_CALLBACK)
    }

    private fun updateVisitorInfo() {
        chatProviders.profileProvider().setVisitorInfo(
            VisitorInfo.builder()
                .apply {
                    // When getUserDetails returns null, only an error is logged and the visitor
                    // info is built without a name or email.
                    getUserDetails(authStateProvider.authState)?.let {
                        withName(it.userGivenName)
                            .withEmail(it.userEmail)
                    } ?: Logger.e("Missing user details")
                }
                .build(),
            NO_OP_CALLBACK
        )
    }
    /**
     * Builds the note as a "--" header line, then an order block if orderId is set, then the
     * uppercased query line, then the bot transcript, each part optional.
     */
    private suspend fun buildInitialNote(): String {
        return StringBuilder()
            .append("--")
            .append("\n")
            .apply {
                if (orderId.isNotEmpty()) {
                    // On ERROR the failure goes to kirk and no order block is added; any other
                    // non-success status adds nothing.
                    val result = ordersRepository.getOrderDetailsSync(orderId)
                    when (result.status) {
                        BoomResult.Status.SUCCESS -> {
                            val order = result.unwrapSuccess()
                            // An order without restaurant info is reported as a handled exception
                            // and gets the shorter block with only the two ids.
                            if (order.restaurantInfo == null) {
                                crashLogger.logHandledException(IllegalStateException(
                                    "Livechat: Order retrieval error: ${order.id} - ${order.friendlyId}"
                                ))
                                // trimIndent runs after format, removing the raw string's shared
                                // indentation and its blank first and last lines.
                                append(
                                    """
                            Order ID: %s
                            Order Number: %s
                            Couldn't retrieve additional data.
                            """.format(
                                        order.id,
                                        order.friendlyId
                                    ).trimIndent()
                                )
                            } else {
                                append(
                                    """
                            Order ID: %s
                            Order Number: %s
                            Restaurant: %s
                            Initial Delivery Time: %s
                            Estimated Delivery Time: %s
                            Restaurant Phone Number: %s
                            Total Value: %s
                            """.format(
                                        order.id,
                                        order.friendlyId,
                                        order.restaurantInfo.displayName,
                                        order.statusInfo.initialDueDate,
                                        order.statusInfo.currentDueDate,
                                        order.restaurantInfo.contactNumber,
                                        order.basketInfo.total
                                    ).trimIndent()
                                )
                            }
                        }
                        BoomResult.Status.ERROR -> kirk.log(
                            LivechatLogger
                                .logOrderRetrievalFailed(result.unwrapError())
                        )
                        else -> Unit
                    }
                }
                if (initialUserQuery.isNotEmpty()) {
                    // Locale.ROOT keeps the casing independent of the device language; e.g. "late
                    // order" becomes "Query: LATE ORDER".
                    append("Query: %s".format(initialUserQuery.toUpperCase(Locale.ROOT)))
                    append("\n")
                }
                // The transcript is set off from the lines above it by an extra newline.
                if (botTranscript.isNotEmpty()) {
                    append("\n")
                    append(botTranscript)
                    append("\n")
                }
            }
            .toString()
    }

    private fun observeChatEvents() {
        chatProviders.run {
            // Both observers share observationScope, so the single cancel in onCleared stops both.
            chatProvider().observeChatState(observationScope) { state ->
                onChatStateChanged(state)
            }

            connectionProvider()
                .observeConnectionStatus(observationScope) { status ->
                    onConnectionStatusChanged(status)
                }
        }
    }

    private fun onChatStateChanged(chatState: ChatState) {
        // Only status transitions act, so repeated STARTED emissions, such as queue updates, do
        // not log or notify again.
        if (chatSessionStatus == chatState.chatSessionStatus) return

        chatSessionStatus = chatState.chatSessionStatus
        when (chatState.chatSessionStatus) {
            // The queue position is logged before the listener hears STARTED.
            ChatSessionStatus.STARTED -> {
                onChatStarted(chatState)
                liveChatViewModelListener.onLifecycleChange(LivechatLifecycleStatus.STARTED)
            }

            ChatSessionStatus.ENDED -> {
                onChatEnded()
                liveChatViewModelListener.onLifecycleChange(LivechatLifecycleStatus.ENDED)
            }
            else -> Unit
        }
    }

    private fun onConnectionStatusChanged(
        status: ConnectionStatus?
    ) {
        when (status) {
            // The listener hears CONNECTED before visitor info, tags, note and message are pushed.
            ConnectionStatus.CONNECTED -> {
                liveChatViewModelListener.onLifecycleChange(LivechatLifecycleStatus.CONNECTED)
                onChatConnected()
            }
            ConnectionStatus.DISCONNECTED -> {
                liveChatViewModelListener.onLifecycleChange(LivechatLifecycleStatus.DISCONNECTED)
                onChatDisconnected()
            }
            // A failed connection is only logged; the listener is not notified.
            ConnectionStatus.FAILED ->
                eventLogger.logEvent(LivechatLogger.logConnectionFailure())
            else -> Unit
        }
    }

    private fun onChatConnected() {
        // elapsedRealtime is monotonic, so the session length is not thrown off by wall-clock
        // changes.
        connectedTimeMillis = SystemClock.elapsedRealtime()
        updateVisitorInfo()
        buildVisitorTags()
        sendVisitorNote()
        if (chatMessage.isNotEmpty()) {
            chatProviders.chatProvider().apply {
                sendMessage(chatMessage)
                // Cleared after sending so a later reconnect does not send the first message
                // again.
                chatMessage = ""
            }
        }
    }

    private fun onChatDisconnected() {
        // Example: connected at 10000 ms and disconnected at 70000 ms gives a logged duration of
        // 60000 ms.
        if (connectedTimeMillis > 0) {
            eventLogger.logEvent(
                LivechatLogger.logConnectionEnd(
                    SystemClock.elapsedRealtime() - connectedTimeMillis
                )
            )
        }
    }

    private fun onChatEnded() {
    }

    private fun onChatStarted(chatState: ChatState) {
        eventLogger.logEvent(LivechatLogger.logConnectionStarted(chatState.queuePosition))
    }

    fun initChatConfiguration(
        extras: Bundle
    ): ChatConfiguration {
        // Chat must already be initialized; the !! throws if providers() returns null.
        chatProviders = Chat.INSTANCE.providers()!!
        val chatConfiguration = ChatConfiguration
            .builder()
            .withPreChatFormEnabled(false)
            .withOfflineFormEnabled(false)
            .withTranscriptEnabled(true)
            .withAgentAvailabilityEnabled(true)
            .build()

        // Missing string extras default to "" and missing tags to an empty list, so every lateinit
        // field is assigned before any observer fires.
        botConversationId = extras.getString("com.renvalio.dispatcher.help.EXTRA_BOT_CONVERSATION_ID", "")
        botTranscript = extras.getString("com.renvalio.dispatcher.help.EXTRA_BOT_TRANSCRIPT", "")
        chatDepartment = extras.getString("com.renvalio.dispatcher.help.EXTRA_CHAT_DEPARTMENT", "")
        chatMessage = extras.getString("com.renvalio.dispatcher.help.EXTRA_CHAT_MESSAGE", "")
        chatNotes = extras.getString("com.renvalio.dispatcher.help.EXTRA_CHAT_NOTES", "")
        chatTags = extras.getStringArrayList("com.renvalio.dispatcher.help.EXTRA_CHAT_TAGS") ?: emptyList()
        initialUserQuery = extras.getString("com.renvalio.dispatcher.help.EXTRA_INITIAL_USER_QUERY", "")
        origin = extras.getString("com.renvalio.dispatcher.help.EXTRA_ORIGIN", "")
        orderId = extras.getString("com.renvalio.dispatcher.help.EXTRA_ORDER_ID", "")
        helpSessionId = extras.getString("com.renvalio.dispatcher.help.EXTRA_HELP_SESSION_ID", "")

        // The department is applied and observers are registered only after all fields are read,
        // because connection callbacks use them.
        applyChatDepartment()
        observeChatEvents()

        return chatConfiguration
    }

    override fun onCleared() {
        // Resetting the timestamp and listener releases the screen's listener and keeps a stale
        // timestamp out of any later duration.
        connectedTimeMillis = 0
        listener = LiveChatViewModelListener.NO_OP
        observationScope.cancel()
        super.onCleared()
    }
}
