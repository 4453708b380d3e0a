/*
 * Follows a driver's position over a PubNub channel and reports each position to a listener as
 * active or inactive by its age. initialize must run before subscribe, because it sets the channel
 * and builds the client. Connecting moves the state from SUBSCRIBED to CONNECTED and fetches
 * recent history. Live messages and history entries both go through processLocation, which
 * schedules a TIMEOUT when no newer location arrives in time, but only after updateOrder has seen
 * ON_ITS_WAY. A disconnect sets ERROR and retries after five seconds. Listener calls and delayed
 * work all go through the handler.
 */
package com.renvalio.orders.ui.orderdetails.ordertracking.driverlocationupdate;

import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.annotation.WorkerThread;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.renvalio.configuration.AppConfiguration;
import com.renvalio.logging.CrashLogger;
import com.renvalio.logging.Logger;
import com.renvalio.orders.ui.orderdetails.ordertracking.model.DriverLocation;
import com.renvalio.orders.ui.orderdetails.ordertracking.model.Location;
import com.renvalio.ordersapi.model.Order;
import com.renvalio.ordersapi.model.OrderStatus;
import com.renvalio.utilities.time.Dates;
import com.renvalio.utilities.time.TimeProvider;
import com.pubnub.api.PNConfiguration;
import com.pubnub.api.PubNub;
import com.pubnub.api.callbacks.PNCallback;
import com.pubnub.api.callbacks.SubscribeCallback;
import com.pubnub.api.enums.PNLogVerbosity;
import com.pubnub.api.models.consumer.PNStatus;
import com.pubnub.api.models.consumer.history.PNHistoryItemResult;
import com.pubnub.api.models.consumer.history.PNHistoryResult;
import com.pubnub.api.models.consumer.pubsub.PNMessageResult;
import com.pubnub.api.models.consumer.pubsub.PNPresenceEventResult;

import java.text.ParseException;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

/**
 * As a SubscribeCallback, PubNub calls status and message on this object once initialize has added
 * it as a listener.
 */
public class PubNubDriverLocationProvider extends SubscribeCallback implements DriverLocationProvider {
    private static final String logTag = "PubNubDriverLocationProvider";
    /**
     * A location younger than this (120000 ms) counts as active. It is also the full wait granted
     * after a live message.
     */
    static final private long staleLocationThresholdMillis = TimeUnit.MINUTES.toMillis(2); // 2 minutes
    /**
     * Short wait (2000 ms) used when the newest known location is already stale.
     */
    static final private long staleLocationTimeoutMillis = TimeUnit.SECONDS.toMillis(2); // 2 seconds
    /**
     * Delay before reconnect runs after an unexpected disconnect or a PubNub timeout.
     */
    static final private long errorRetryDelayMillis = TimeUnit.SECONDS.toMillis(5); // 5 seconds
    private final Handler handler;
    private final AppConfiguration appConfiguration;
    private final TimeProvider timeProvider;
    private final Gson gson;
    private final CrashLogger crashLogger;
    private String channel;
    @VisibleForTesting
    PubNub pubNub;
    private DriverLocationListener listener = DriverLocationListener.NO_OP;

    @VisibleForTesting
    PubNubProviderState state = PubNubProviderState.UNSUBSCRIBED;

    /**
     * Each runnable is kept as one field so handler.removeCallbacks can cancel it; a new lambda at
     * each post would never match the pending one.
     */
    @VisibleForTesting
    Runnable reconnectRunnable = () -> reconnect();
    @VisibleForTesting
    Runnable timeoutRunnable = () -> onDriverTimeout();
    @VisibleForTesting
    Runnable stateNotifyRunnable = () -> notifyStateChanged();

    /**
     * On a null result it logs the status's throwable, or the status text, or a fixed message when
     * status is null too. Otherwise it sends the newest valid history entry through
     * processLocation as not fresh, so its age decides the timeout.
     */
    private PNCallback<PNHistoryResult> historyCallback = new PNCallback<PNHistoryResult>() {
        @Override
        public void onResponse(@Nullable PNHistoryResult result, PNStatus status) {
            Logger.d(logTag, "getHistory onResponse");
            if (result == null) {
                if (status != null) {
                    if (status.getErrorData() != null && status.getErrorData().getThrowable() != null) {
                        crashLogger.logHandledException(status.getErrorData().getThrowable());
                    } else {
                        crashLogger.logHandledException(new IllegalStateException(status.toString()));
                    }
                } else {
                    crashLogger.logHandledException(new IllegalStateException("No result & No Callback !"));
                }
            } else {
                DriverLocation location = parseLatestLocation(result);
                if (location != null) {
                    processLocation(location, false);
                }
            }
        }
    };
    /**
     * Stays 0 until a timestamp has been parsed. updateOrder reads 0 as no location yet.
     */
    private long lastLocationTimeMillis;
    /**
     * While false, scheduleTimeout does nothing, so no TIMEOUT can fire. Only updateOrder sets it,
     * and nothing shown clears it.
     */
    private boolean timeoutEnabled;

    public PubNubDriverLocationProvider(Handler handler, TimeProvider timeProvider,
                                        AppConfiguration appConfiguration, Gson gson, CrashLogger crashLogger) {
        this.handler = handler;
        this.appConfiguration = appConfiguration;
        this.timeProvider = timeProvider;
        this.gson = gson;
        this.crashLogger = crashLogger;
    }

    private void fetchHistory() {
        // Asks for up to the last 20 messages. parseLatestLocation keeps only one of them.
        pubNub.history().channel(channel).count(20).async(historyCallback);
    }

    @WorkerThread
    private DriverLocation parseLatestLocation(PNHistoryResult result) {
        DriverLocation driverLocation = null;
        for (PNHistoryItemResult item : result.getMessages()) {
            DriverLocation newDriverLocation = gson.fromJson(item.getEntry(), DriverLocation.class);
            if (newDriverLocation != null) {
                if (newDriverLocation.isCorrectType()) {
                    Logger.d(logTag, newDriverLocation.toString());
                    driverLocation = newDriverLocation;
                }
            }
        }
        return driverLocation;
    }

    private void reconnect() {
        Logger.d(logTag, "trying to reconnect...");
        pubNub.reconnect();
    }

    private void onDriverTimeout() {
        setState(PubNubProviderState.TIMEOUT);
    }

    private void notifyStateChanged() {
        listener.onDriverLocationStatusChange(state);
    }

    private void notifyNewLocation(Location location) {
        listener.onNewLocation(new LatLng(location.getLatitude(), location.getLongitude()));
    }

    private void notifyInactiveLocation(Location location) {
        listener.onInactiveLocation(new LatLng(location.getLatitude(), location.getLongitude()));
    }

    /**
     * The posted runnable reads the state field when it runs, so two quick changes can both report
     * the later state.
     */
    private void setState(PubNubProviderState newState) {
        state = newState;
        Logger.d(logTag, "Moved to state: " + state);
        handler.post(stateNotifyRunnable);
    }

    /**
     * Called from status and for every processed location. SUBSCRIBED becomes CONNECTED and
     * fetches history once, since the state leaves SUBSCRIBED right away. ERROR and TIMEOUT become
     * RECONNECTED, and other states stay as they are. Any pending reconnect is cancelled first.
     */
    private void handleConnected() {
        handler.removeCallbacks(reconnectRunnable);
        switch (state) {
            case SUBSCRIBED:
                fetchHistory();
                setState(PubNubProviderState.CONNECTED);
                break;
            case ERROR:
            case TIMEOUT:
                setState(PubNubProviderState.RECONNECTED);
                break;
        }
    }

    /**
     * The pending timeout is cancelled so it cannot replace ERROR with TIMEOUT. Removing the
     * reconnect before posting leaves one retry pending even after repeated disconnects.
     */
    private void handleDisconnect() {
        handler.removeCallbacks(timeoutRunnable);
        handler.removeCallbacks(reconnectRunnable);
        handler.postDelayed(reconnectRunnable, errorRetryDelayMillis);
        setState(PubNubProviderState.ERROR);
    }

    /**
     * Example with history data: a location 30 s old schedules a timeout in 90 s and is posted as
     * new, while one 5 min old times out in 2 s and is posted as inactive. A live message always
     * gets the full 2 min, but a live timestamp 3 min old still goes to onInactiveLocation. A
     * future timestamp gives a negative age, which counts as active; from history, 10 s ahead
     * gives 130 s.
     */
    private void processLocation(DriverLocation newDriverLocation, boolean isFreshFromPubNub) {
        updateLastLocationTime(newDriverLocation);

        handleConnected();

        try {
            // A ParseException skips both the timeout and the listener call, but the state change
            // from handleConnected has already happened.
            long locationTimeMillis = Dates.preciseDateToCalendar(newDriverLocation.getLocationTimeStamp()).getTime().getTime();
            long now = timeProvider.currentTimeMillis();
            long timeSinceLocationMillis = now - locationTimeMillis;

            Logger.d(logTag, "timeStamp " + locationTimeMillis + " now " + now + " timeSinceLocationMillis " + timeSinceLocationMillis);

            if (isFreshFromPubNub) {
                // A live message: give it the full threshold to send us another location.
                scheduleTimeout(staleLocationThresholdMillis);
            } else {
                if (timeSinceLocationMillis < staleLocationThresholdMillis) {
                    // We already have a recent location, allow it to go stale before we consider a timeout.
                    scheduleTimeout(staleLocationThresholdMillis - timeSinceLocationMillis);
                } else {
                    // We don't have a recent location, time out shortly.
                    scheduleTimeout(staleLocationTimeoutMillis);
                }
            }

            Location orderLocation = newDriverLocation.getOrderLocation();

            if (orderLocation != null) {
                if (timeSinceLocationMillis < staleLocationThresholdMillis) {
                    postNewLocation(orderLocation);
                } else {
                    postInactiveLocation(orderLocation);
                }
            } else {
                // With no order location, the listener gets no position, but the timeout above is
                // still scheduled.
                crashLogger.logException("Driver location was null. Order tracking button wasn't shown.");
            }

        } catch (ParseException e) {
            Logger.e(logTag, e);
        }
    }

    private void postNewLocation(@NonNull final Location orderLocation) {
        handler.post(() -> notifyNewLocation(orderLocation));
    }

    private void postInactiveLocation(@NonNull final Location orderLocation) {
        handler.post(() -> notifyInactiveLocation(orderLocation));
    }

    /**
     * Replaces any pending timeout, so only the latest schedule counts.
     */
    private void scheduleTimeout(long timeoutMillis) {
        if (!timeoutEnabled) {
            return;
        }

        Logger.d(logTag, "Scheduling Driver Timeout in:" + timeoutMillis);
        handler.removeCallbacks(timeoutRunnable);
        handler.postDelayed(timeoutRunnable, timeoutMillis);
    }

    /**
     * Any exception is caught, so a bad timestamp keeps the previous value, or 0 if there was
     * none.
     */
    private void updateLastLocationTime(DriverLocation msgLocation) {
        try {
            lastLocationTimeMillis = Dates.preciseDateToCalendar(msgLocation.getLocationTimeStamp()).getTime().getTime();
        } catch (Exception e) {
            Logger.e(logTag, e);
        }
    }

    /**
     * The listener is removed first, so the destroyed client sends no more status or message calls
     * here.
     */
    @Override
    public void destroy(){
        Logger.d(logTag, "destroy");

        if (pubNub != null) {
            Logger.d(logTag, "destroying pubNub: " + pubNub);
            pubNub.removeListener(this);
            pubNub.destroy();
        }
    }

    /**
     * The channel is replaced on every call, but the subscribe key, origin and cipher key take
     * effect only on the first call, which builds the client.
     */
    @Override
    public void initialize(String channel, String cipherKey) {
        this.channel = channel;
        if (pubNub == null) {
            PNConfiguration config = new PNConfiguration();
            config.setSubscribeKey(appConfiguration.getPubNubSubscriberKey());
            config.setOrigin(appConfiguration.getPubNubOrigin());
            config.setSecure(true);
            config.setLogVerbosity(PNLogVerbosity.NONE);
            config.setCipherKey(cipherKey);

            pubNub = new PubNub(config);
            pubNub.addListener(this);
        }
    }

    /**
     * Null payloads are logged as handled exceptions. Payloads of the wrong type are dropped
     * silently. Valid ones are processed as fresh.
     */
    @WorkerThread
    @Override
    public void message(PubNub pubNub, PNMessageResult message) {
        Logger.d(logTag, "message " + message.getMessage());
        DriverLocation driverLocation = gson.fromJson(message.getMessage(), DriverLocation.class);
        if (driverLocation == null) {
            crashLogger.logHandledException(new NullPointerException("PubNub sent a null driverLocation when we received an update."));
            return;
        }
        if (!driverLocation.isCorrectType()) {
            return;
        }
        processLocation(driverLocation, true);
    }

    @Override
    public void setLocationListener(DriverLocationListener listener) {
        this.listener = listener;
    }

    @Override
    public void presence(PubNub pubNub, PNPresenceEventResult event) {

    }

    /**
     * Connected and reconnected statuses go to handleConnected; unexpected disconnects and
     * timeouts go to handleDisconnect. Every other category is ignored.
     */
    @Override
    public void status(PubNub pubNub, PNStatus pnStatus) {
        Logger.d(logTag, "status.getOperation Category : " + pnStatus.getOperation() + " / " + pnStatus.getCategory());
        switch (pnStatus.getCategory()) {
            case PNConnectedCategory:
            case PNReconnectedCategory: {
                Logger.d(logTag, "connected to " + Arrays.toString(pubNub.getSubscribedChannels().toArray()));
                handleConnected();
            }
            break;
            case PNUnexpectedDisconnectCategory:
            case PNTimeoutCategory: {
                handleDisconnect();
            }
            break;
            default:
                break;
        }
    }

    /**
     * The listener is always replaced, but PubNub is subscribed only from UNSUBSCRIBED with a
     * non-empty channel. A second call while subscribed just swaps the listener.
     */
    @Override
    public void subscribe(DriverLocationListener listener) {
        this.listener = listener;
        if (state == PubNubProviderState.UNSUBSCRIBED && !TextUtils.isEmpty(channel)) {
            Logger.d(logTag, "subscribing to mEventChannel: " + channel + " Pubnub: " + pubNub);
            setState(PubNubProviderState.SUBSCRIBED);
            pubNub.subscribe().channels(Collections.singletonList(channel)).execute();
        }
    }

    /**
     * Cancels pending retries and timeouts and resets the state to UNSUBSCRIBED so that subscribe
     * can work again. The queued state notification reads the listener when it runs, which may
     * already be NO_OP by then.
     */
    @Override
    public void unsubscribe() {
        handler.removeCallbacks(reconnectRunnable);
        handler.removeCallbacks(timeoutRunnable);
        setState(PubNubProviderState.UNSUBSCRIBED);
        listener = DriverLocationListener.NO_OP;

        if (pubNub != null) {
            Logger.d(logTag, "unsubscribing from mEventChannel: " + channel + " and removing listener. Pubnub: " + pubNub);
            pubNub.unsubscribe().channels(Collections.singletonList(channel)).execute();
        }
    }

    /**
     * Example: a last location 3 min old schedules a 2 s timeout, and one 1 min old schedules the
     * full 2 min, not the remaining 1 min. With no location yet, it only enables timeouts, and the
     * first location processed will schedule one. Other statuses change nothing.
     */
    @Override
    public void updateOrder(@NotNull Order order) {
        // Once the order is on its way, enable and re-evaluate the timeout.
        if ((OrderStatus.fromValue(order.getStatusInfo().getStatus()) == OrderStatus.ON_ITS_WAY)) {
            final long now = timeProvider.currentTimeMillis();
            timeoutEnabled = true;

            if (lastLocationTimeMillis == 0) { // we don't have a location yet, don't try and time it out yet.
                return;
            }

            if (now - lastLocationTimeMillis > staleLocationThresholdMillis) {
                // the last location is stale, time out after 2 seconds
                scheduleTimeout(staleLocationTimeoutMillis);
            } else {
                scheduleTimeout(staleLocationThresholdMillis);
            }
        }
    }
}
