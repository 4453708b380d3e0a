/*
 * Keeps one PubNub client per instance on an order's channel and turns its traffic into listener
 * callbacks. initPubNubOrderStatusUpdates must run first to build the client; subscribe then
 * attaches a listener and joins the channel, and unsubscribe or destroy tear it down. Connection
 * status events drive a small state machine held in state. A connect or a recovery loads recent
 * history, while disconnects and timeouts schedule a reconnect through handler. Live messages and
 * history results both pass through notifyStatusUpdate, and listener callbacks are posted on
 * handler rather than called directly.
 */
package com.renvalio.orders.ui.orderdetails.ordertracking.orderstatusupdate

import android.os.Handler
import androidx.annotation.VisibleForTesting
import androidx.annotation.WorkerThread
import com.google.gson.Gson
import com.renvalio.configuration.AppConfiguration
import com.renvalio.logging.CrashLogger
import com.renvalio.logging.Logger
import com.renvalio.orders.ui.orderdetails.ordertracking.driverlocationupdate.PubNubProviderState
import com.pubnub.api.PNConfiguration
import com.pubnub.api.PubNub
import com.pubnub.api.callbacks.PNCallback
import com.pubnub.api.callbacks.SubscribeCallback
import com.pubnub.api.enums.PNLogVerbosity
import com.pubnub.api.enums.PNStatusCategory
import com.pubnub.api.models.consumer.PNStatus
import com.pubnub.api.models.consumer.history.PNHistoryItemResult
import com.pubnub.api.models.consumer.history.PNHistoryResult
import com.pubnub.api.models.consumer.pubsub.PNMessageResult
import com.pubnub.api.models.consumer.pubsub.PNPresenceEventResult
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class PubNubOrderStatusProvider @Inject constructor(
    private val handler: Handler,
    private val gson: Gson,
    private val crashLogger: CrashLogger,
    private val appConfiguration: AppConfiguration
) : SubscribeCallback() {

    /**
     * Fixed wait of 5000 ms between an unexpected disconnect or timeout and the reconnect attempt.
     */
    private val reconnectDelayMillis = TimeUnit.SECONDS.toMillis(5)
    private val logTag = PubNubOrderStatusProvider::class.java.simpleName
    private val orderStatusType = "OrderStatusChanged"

    /**
     * Starts as NO_OP and returns to it on unsubscribe, so callbacks that arrive with no
     * subscriber do nothing without null checks.
     */
    private var listener: PubNubOrderStatusListener = PubNubOrderStatusListener.NO_OP
    private var channelName: String? = null

    // We need this to be accessible for use in unit tests
    @VisibleForTesting
    internal var state = PubNubProviderState.UNSUBSCRIBED
    /**
     * True in every state except UNSUBSCRIBED, including ERROR and TIMEOUT, so destroy and
     * unsubscribe still act after a connection failure.
     */
    private val isSubscribed: Boolean
        get() = state != PubNubProviderState.UNSUBSCRIBED

    /**
     * Kept as a single instance because removeCallbacks only cancels the same Runnable object that
     * was posted.
     */
    @VisibleForTesting
    internal var reconnectionRunnable = Runnable { this.reconnect() }

    @VisibleForTesting
    lateinit var pubNub: PubNub

    /**
     * Asks for at most 20 stored messages of channelName; the answer arrives asynchronously in
     * mHistoryCallback.
     */
    private fun loadHistory() {
        pubNub.history()
            .channel(channelName)
            .count(20)
            .async(mHistoryCallback)
    }

    private val mHistoryCallback = object : PNCallback<PNHistoryResult>() {
        override fun onResponse(result: PNHistoryResult?, status: PNStatus?) {
            Logger.d(logTag, "getHistory onResponse")
            // A null result is only logged: first the SDK's throwable, else the status text, else
            // a fixed message. Nothing retries the history request.
            if (result == null) {
                if (status != null) {
                    if (status.errorData != null && status.errorData.throwable != null) {
                        crashLogger.logHandledException(status.errorData.throwable)
                    } else {
                        crashLogger.logHandledException(IllegalStateException(status.toString()))
                    }
                } else {
                    crashLogger.logHandledException(IllegalStateException("PubNubOrderStatusProvider No result & No Callback !"))
                }
            } else {
                // We only care about the latest order status update
                val latestUpdate: PNOrderStatus? = parseLatestStatus(result)
                latestUpdate?.let {
                    // Reached only when some entry matched, so an empty or unrelated history
                    // changes neither state nor listener. Since parseLatestStatus already checked
                    // the type, isStatusUpdate is true here.
                    notifyStatusUpdate(isStatusUpdate(latestUpdate))
                }
            }
        }
    }

    @WorkerThread
    private fun parseLatestStatus(result: PNHistoryResult): PNOrderStatus? {
        var latest: PNOrderStatus? = null

        // Walks every returned entry and keeps the last OrderStatusChanged one in the order the
        // SDK returned them. For example, entries [OrderStatusChanged A, Other, OrderStatusChanged
        // B] yield B.
        for (message: PNHistoryItemResult in result.messages) {
            val statusUpdate: PNOrderStatus? =
                gson.fromJson(message.entry, PNOrderStatus::class.java)
            if (statusUpdate != null && statusUpdate.isCorrectType()) {
                Logger.d(logTag, statusUpdate.toString())
                latest = statusUpdate
            }
        }

        return latest
    }

    private fun isStatusUpdate(update: PNOrderStatus?): Boolean {
        // Example: messageType "OrderStatusChanged" gives true and the listener is told; "" or any
        // other type gives false, yet the caller still runs onConnectionRecovered.
        return update != null && update.messageType.isNotEmpty() && update.messageType == orderStatusType
    }

    // Making newStateRunnable accessible for use in unit tests
    @VisibleForTesting
    internal var newStateRunnable = Runnable { this.notifyStateChanged() }

    private fun updateState(newState: PubNubProviderState) {
        // Setting the current state again is ignored, so each change is reported once. The posted
        // runnable reads state when it runs, so two quick changes both report the later state.
        if (state != newState) {
            state = newState
            Logger.d(logTag, "Moved to state: $newState")
            handler.post(newStateRunnable)
        }
    }

    private fun notifyStateChanged() {
        listener.onPNOrderStatusStateChanged(state)
    }

    private fun onConnectionRecovered() {
        // Any sign of a live connection cancels a pending reconnect. SUBSCRIBED means the first
        // connect and moves to CONNECTED; ERROR or TIMEOUT means recovery and moves to
        // RECONNECTED. Both paths reload history to fetch the latest stored status. Other states
        // change nothing, which also keeps a history response from starting another history load.
        handler.removeCallbacks(reconnectionRunnable)
        when (state) {
            PubNubProviderState.SUBSCRIBED -> {
                loadHistory()
                updateState(PubNubProviderState.CONNECTED)
            }
            PubNubProviderState.ERROR, PubNubProviderState.TIMEOUT -> {
                loadHistory()
                updateState(PubNubProviderState.RECONNECTED)
            }
            else -> {
            }
        }
    }

    private fun scheduleReconnect() {
        // Clearing first keeps at most one reconnect pending, so repeated disconnects restart the
        // 5 s wait instead of stacking attempts.
        handler.removeCallbacks(reconnectionRunnable)
        handler.postDelayed(reconnectionRunnable, reconnectDelayMillis)
        updateState(PubNubProviderState.ERROR)
    }

    private fun notifyStatusUpdate(hasChanged: Boolean) {
        // Any message or history result counts as proof that the connection works, so it can move
        // ERROR or TIMEOUT to RECONNECTED before the listener is told.
        onConnectionRecovered()
        // Posted so the listener runs on handler's thread; hasChanged false skips the callback
        // entirely.
        handler.post { notifyListener(hasChanged) }
    }

    private fun notifyListener(hasChanged: Boolean) {
        if (hasChanged) {
            listener.onPubNubOrderStatusReceived()
        }
    }

    private fun reconnect() {
        Logger.d(logTag, "trying to reconnect...")
        pubNub.reconnect()
    }

    fun destroy() {
        // The client is released only while subscribed; when UNSUBSCRIBED nothing is
        // removed or destroyed.
        if (isSubscribed) {
            Logger.d(logTag, "destroying pubNub: $pubNub")
            pubNub.removeListener(this)
            pubNub.destroy()
        }
    }

    fun initPubNubOrderStatusUpdates(channelName: String?, cipherKey: String?, orderId: String) {
        // Only the first call that stores a non-null channelName builds a client, and later calls
        // are ignored. A null channelName leaves the field null, so a later call builds another
        // client. pubNub is lateinit, so this must run before subscribe, unsubscribe, destroy or
        // any reconnect.
        if (this.channelName == null) {
            this.channelName = channelName

            val pubNubConfiguration = PNConfiguration()
            pubNubConfiguration.subscribeKey = appConfiguration.pubNubSubscriberKey
            pubNubConfiguration.origin = appConfiguration.pubNubOrigin
            // The order id doubles as this client's PubNub uuid.
            pubNubConfiguration.uuid = orderId
            pubNubConfiguration.isSecure = true
            pubNubConfiguration.logVerbosity = PNLogVerbosity.NONE
            // Passed to the SDK, which uses it to decrypt message payloads encrypted with the same
            // key.
            pubNubConfiguration.cipherKey = cipherKey

            pubNub = PubNub(pubNubConfiguration)
            // Registering this object routes status and message events into status() and
            // message().
            pubNub.addListener(this)
        }
    }

    override fun message(pubnub: PubNub?, message: PNMessageResult?) {
        // A message whose payload Gson turns into null is logged as a handled NullPointerException
        // and otherwise ignored.
        val update: PNOrderStatus? = gson.fromJson(message?.message, PNOrderStatus::class.java)

        if (update == null) {
            val npe =
                NullPointerException("PubNub sent a null order status when update received")
            crashLogger.logHandledException(npe)
        } else {
            Logger.d(logTag, "Publishing status update: $message")
            // Live messages of another type still reach notifyStatusUpdate, which can update the
            // connection state but does not call onPubNubOrderStatusReceived.
            notifyStatusUpdate(isStatusUpdate(update))
        }
    }

    override fun presence(pubnub: PubNub?, presence: PNPresenceEventResult?) {
        // not used at the moment
    }

    fun subscribe(pubNubOrderStatusListener: PubNubOrderStatusListener) {
        // The listener is replaced on every call, even when already subscribed. The channel is
        // joined only from UNSUBSCRIBED and only when channelName is non-blank.
        listener = pubNubOrderStatusListener
        if (state == PubNubProviderState.UNSUBSCRIBED) {
            val channel: String? = channelName
            if (!channel.isNullOrBlank()) {
                Logger.d(logTag, "subscribing to mEventChannel: $channelName Pubnub: $pubNub")
                // State is set to SUBSCRIBED before the request, so the later Connected status
                // finds SUBSCRIBED and loads history.
                updateState(PubNubProviderState.SUBSCRIBED)
                pubNub.subscribe().channels(listOf(channel)).execute()
            }
        }
    }

    fun unsubscribe() {
        if (isSubscribed) {
            // Cancels any pending reconnect so that a stopped provider does not reconnect.
            handler.removeCallbacks(reconnectionRunnable)
            updateState(PubNubProviderState.UNSUBSCRIBED)
            // The state runnable posted just above reads listener only when it runs, normally
            // after this swap, so the departing listener normally does not hear about
            // UNSUBSCRIBED.
            listener = PubNubOrderStatusListener.NO_OP
            if (pubNub != null) {
                Logger.d(
                    logTag,
                    "unsubscribing from mEventChannel: $channelName and removing listener. Pubnub: $pubNub"
                )
                pubNub.unsubscribe().channels(listOf(channelName)).execute()
            }
        }
    }

    override fun status(pubnub: PubNub, status: PNStatus) {
        Logger.d(
            logTag,
            "status.getOperation Category : ${status.operation} / ${status.category}"
        )
        when (status.category) {
            // Both categories move the state to ERROR and schedule a reconnect 5 s later.
            PNStatusCategory.PNUnexpectedDisconnectCategory, PNStatusCategory.PNTimeoutCategory -> {
                Logger.d(logTag, "unexpected disconnect or timeout error found")
                scheduleReconnect()
            }
            PNStatusCategory.PNConnectedCategory,
            PNStatusCategory.PNReconnectedCategory -> {
                val subscribedChannels = pubNub.subscribedChannels
                Logger.d(logTag, "successfully connected to ${subscribedChannels.toTypedArray().contentToString()}")
                // A connected or reconnected status cancels any pending reconnect and loads
                // history when the state is SUBSCRIBED, ERROR or TIMEOUT.
                onConnectionRecovered()
            }
            else -> {
                // not used at the moment
            }
        }
    }
}
