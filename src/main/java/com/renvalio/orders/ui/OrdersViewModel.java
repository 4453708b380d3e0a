/*
 * Holds the order screens' state as LiveData chains. Public methods push values into trigger
 * MutableLiveData fields, and the chains built in the constructor turn each trigger into a
 * repository call whose result observers receive. Order history takes two steps: a refresh trigger
 * is mapped to a paged result, then switched to that result's response LiveData. Details, status
 * and the push-notification preference each switch straight from their own trigger. Live status
 * changes arrive through the injected update manager calling onUpdateStatus, and because every
 * trigger uses setValue, callers must be on the main thread.
 */
package com.renvalio.orders.ui;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.renvalio.error.model.BoomResult;
import com.renvalio.error.model.ResponseWithHeaders;
import com.renvalio.error.utils.CoroutineAsync;
import com.renvalio.ordersapi.model.Order;
import com.renvalio.ordersapi.model.StatusResponse;
import com.renvalio.ordersapi.paging.OrderCause;
import com.renvalio.ordersapi.paging.OrderHistoryResult;
import com.renvalio.ordersapi.paging.PagingLiveData;
import com.renvalio.ordersapi.repository.OrdersRepository;
import com.renvalio.user.preferences.api.error.UserPreferenceCause;
import com.renvalio.user.preferences.api.repository.UserPreferenceRepository;
import com.renvalio.utilities.BaseViewModel;

import java.util.List;
import java.util.Objects;

public class OrdersViewModel extends BaseViewModel implements PubNubOrderUpdateManager.OnUpdatesListener {

    /**
     * Void triggers carry no data: setting null still notifies observers, so each setValue(null)
     * re-runs the chain fed from that trigger.
     */
    private MutableLiveData<Void> historyRefreshTrigger = new MutableLiveData<>();
    private MutableLiveData<Void> pubNubStatusUpdates = new MutableLiveData<>();
    /**
     * Holds the id of the order whose details are shown; setOrderDetailsId compares against it and
     * getOrderDetailsId reads it back.
     */
    private MutableLiveData<String> orderDetailsIdTrigger = new MutableLiveData<>();
    private MutableLiveData<Void> updatePreferencesTrigger = new MutableLiveData<>();
    private MutableLiveData<String> orderStatusIdTrigger = new MutableLiveData<>();
    private MutableLiveData<Integer> statusBarColor = new MutableLiveData<>();

    /**
     * Each refresh produces a new OrderHistoryResult, and retryOrderHistory reads the latest one
     * to reach its retry action.
     */
    private LiveData<OrderHistoryResult> orderHistoryResult;
    private LiveData<PagingLiveData> orderHistoryPagingData;
    private LiveData<BoomResult<Order, OrderCause>> orderDetailsLiveData;
    private LiveData<BoomResult<ResponseWithHeaders<StatusResponse>, OrderCause>> orderStatusLiveData;
    private LiveData<BoomResult<Void, UserPreferenceCause>> updatePreferencesLiveData;

    private PubNubOrderUpdateManager pubNubUpdateManager;
    /**
     * Set by the screen; while it is null, updateOrderData reloads full details rather than only
     * the status.
     */
    private Order currentOrder;

    public OrdersViewModel(OrdersRepository ordersRepository, UserPreferenceRepository userPreferenceRepository,
            PubNubOrderUpdateManager pubNubUpdateManager) {
        // Transformations.map calls the repository again on every refresh trigger, so each refresh
        // starts a new paged history load.
        orderHistoryResult = Transformations.map(historyRefreshTrigger,
                historyRefresh -> ordersRepository.getOrderHistoryByPage());
        // switchMap drops the previous result's response LiveData when a new result arrives, so
        // observers only see the latest load.
        orderHistoryPagingData = Transformations.switchMap(orderHistoryResult,
                OrderHistoryResult::getResponseLiveData);
        orderDetailsLiveData = Transformations.switchMap(orderDetailsIdTrigger,
                ordersRepository::getOrderDetails);
        orderStatusLiveData = Transformations.switchMap(orderStatusIdTrigger, orderId -> ordersRepository.getOrderStatus(orderId));
        updatePreferencesLiveData = Transformations.switchMap(updatePreferencesTrigger,
                intent -> this.enableOrderUpdatesAsync(userPreferenceRepository, intent));
        this.pubNubUpdateManager = pubNubUpdateManager;
        // Registers this view model as the callback target, so onUpdateStatus runs for manager
        // updates until onCleared unsubscribes.
        this.pubNubUpdateManager.setOnUpdatesListener(this);
    }

    /**
     * Subscribes only for the first order whose status info is active, then stops; with an empty
     * list or no active order nothing subscribes. For orders [delivered, active A, active B] only
     * A is subscribed.
     */
    public void enablePubNubOrderUpdates(List<Order> orders) {
        for (Order order : orders) {
            if (order.getStatusInfo().isActive()) {
                initPubNubUpdates(order);
                break;
            }
        }
    }

    public LiveData<BoomResult<Order, OrderCause>> getOrderDetails() {
        return orderDetailsLiveData;
    }

    @Nullable
    public String getOrderDetailsId() {
        return orderDetailsIdTrigger.getValue();
    }

    public LiveData<BoomResult<ResponseWithHeaders<StatusResponse>, OrderCause>> getOrderStatus() {
        return orderStatusLiveData;
    }

    public LiveData<PagingLiveData> getOrderHistory() {
        return orderHistoryPagingData;
    }

    public Order getCurrentOrder() {
        return currentOrder;
    }

    public void setCurrentOrder(Order currentOrder) {
        this.currentOrder = currentOrder;
    }

    public LiveData<Void> getPubNubOrderStatusUpdates() {
        return pubNubStatusUpdates;
    }

    public MutableLiveData<Integer> getStatusBarColor() {
        return statusBarColor;
    }

    public LiveData<BoomResult<Void, UserPreferenceCause>> getUpdatePreferencesResponse() {
        return updatePreferencesLiveData;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Unsubscribing stops the manager from calling back into a view model that is being
        // cleared.
        pubNubUpdateManager.unsubscribeForPubNubUpdates();
    }

    /**
     * Unlike setOrderDetailsId, this always sets the id, so passing the id already shown reloads
     * its details.
     */
    public void refreshOrderDetails(String orderId) {
        orderDetailsIdTrigger.setValue(orderId);
    }

    public void refreshOrderHistory() {
        historyRefreshTrigger.setValue(null);
    }

    public void refreshOrderStatus(String orderId) {
        orderStatusIdTrigger.setValue(orderId);
    }

    /**
     * The mapped LiveData holds a value only after a refresh has fired while it is observed;
     * before that, getValue() returns null.
     */
    public void retryOrderHistory() {
        orderHistoryResult.getValue().getRetry().invoke();
    }

    public void initPubNubUpdates(Order order) {
        pubNubUpdateManager.initialisePubNubUpdates(order);
    }

    public void setOrderDetailsId(String orderId) {
        // Sets the id only when it differs, so re-opening the same order starts no new request.
        // With "A" shown, setOrderDetailsId("A") does nothing and setOrderDetailsId("B") loads B.
        if (orderDetailsIdTrigger.getValue() == null || !orderDetailsIdTrigger.getValue().equals(orderId)) {
            orderDetailsIdTrigger.setValue(orderId);
        }
    }

    public void setStatusBarColor(@ColorRes int statusBarColorResId) {
        statusBarColor.setValue(statusBarColorResId);
    }

    public void showOrderHistory() {
        // Fires the first load only when no result exists yet, so returning to the list keeps the
        // pages already loaded.
        if (orderHistoryResult.getValue() == null) {
            refreshOrderHistory();
        }
    }

    public void updateOrderData(String currentOrderId) {
        // When a current order is set and the id matches the shown details id, only the status is
        // refreshed; otherwise full details are loaded for that id.
        if (isCurrentOrderDetailsId(currentOrderId)) {
            refreshOrderStatus(currentOrderId);
        } else {
            refreshOrderDetails(currentOrderId);
        }
    }

    private boolean isCurrentOrderDetailsId(String orderId) {
        return currentOrder != null && Objects.equals(orderDetailsIdTrigger.getValue(), orderId);
    }

    /**
     * Runs the suspend preference call through CoroutineAsync with this view model as first
     * argument and returns its LiveData; the intent argument is ignored.
     */
    private LiveData enableOrderUpdatesAsync(UserPreferenceRepository userPreferenceRepository, Void intent) {
        // A raw lambda: javac cannot infer the suspend function reference's Continuation wildcards.
        return CoroutineAsync.runAsync(this, (kotlin.jvm.functions.Function1) continuation ->
                userPreferenceRepository.enableOrderUpdatesByPushNotifications((kotlin.coroutines.Continuation) continuation));
    }

    public void enableOrderUpdatesByPushNotifications() {
        updatePreferencesTrigger.setValue(null);
    }

    @Override
    public void onUpdateStatus() {
        // Carries no payload: observers learn only that a status change arrived and fetch the data
        // themselves.
        pubNubStatusUpdates.setValue(null);
    }
}
