/*
 * Hosts the order history and order details fragments. The layout counts as dual pane when it
 * contains the history container; otherwise it is single pane, and details replace history on the
 * back stack. onCreate injects dependencies, sets the content view, obtains the OrdersViewModel
 * and subscribes to status refresh broadcasts and the view model's update stream, both of which
 * trigger data refreshes. The view model holds the id of the order in view, which showOrderDetails
 * writes and the refresh handler reads.
 */
package com.renvalio.orders.ui;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.network.Environment;
import com.renvalio.dispatcher.HomeDispatcher;
import com.renvalio.error.BoomOptions;
import com.renvalio.error.widget.ErrorView;
import com.renvalio.experiment.fullstack.OrdersNewStatusHeaderFeature;
import com.renvalio.orders.R;
import com.renvalio.orders.di.OrdersComponent;
import com.renvalio.orders.di.OrdersLibrary;
import com.renvalio.orders.ui.orderdetails.OrderDetailsFragment;
import com.renvalio.orders.ui.orderhistory.OrdersHistoryFragment;
import com.renvalio.orders.ui.pushnotifications.OrderStatusRefreshObserver;
import com.renvalio.orders.ui.pushnotifications.OrderStatusRefreshReceiver;
import com.renvalio.orders.ui.pushnotifications.StatusRefreshListener;
import com.renvalio.orders.viewmodel.OrdersViewModelFactory;
import com.renvalio.ordersapi.model.Order;
import com.renvalio.widget.MultiView;

import javax.inject.Inject;

/**
 * This class is responsible for managing the orders feature, it supports both a single pane
 * and a dual pane layout.
 */
public class OrdersActivity extends AppCompatActivity implements OrdersUiEventsListener,
    StatusRefreshListener {

    @Inject
    OrderStatusRefreshReceiver mOrderStatusRefreshReceiver;

    @Inject
    OrdersViewModelFactory mViewModelFactory;

    @Inject
    HomeDispatcher mHomeDispatcher;

    @Inject
    OrdersNewStatusHeaderFeature mNewOrderStatusHeaderFeature;

    @Inject
    CountryCode mCountryCode;

    @Inject
    Environment mEnvironment;

    private OrdersViewModel viewModel;
    private FragmentManager fragmentManager;
    private OrdersComponent ordersComponent;

    private MultiView multiView;
    private Toolbar toolbar;
    private ErrorView errorView;

    /**
     * Must run after setContentView, because before that findViewById finds none of these views.
     */
    private void bindViews() {
        multiView = findViewById(R.id.activity_multiview);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        errorView = (ErrorView) findViewById(R.id.boom_error_view);
    }

    /**
     * Applied for every colour resource the view model emits. setStatusBarColor takes effect only
     * when the window is not translucent and draws the system bar background, hence the two flag
     * changes first.
     */
    private void applyStatusBarColor(@ColorRes int colorId) {
        Window window = getWindow();

        // clear FLAG_TRANSLUCENT_STATUS flag:
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // finally change the color
        window.setStatusBarColor(ContextCompat.getColor(this, colorId));
    }

    /**
     * In single pane, details and history share container_fragments, so showing details replaces
     * the history fragment.
     */
    private int getDetailsContainerId() {
        return isDualPane() ? R.id.fragment_order_details_container : R.id.container_fragments;
    }

    private Fragment createOrderDetailsFragment(@NonNull String orderId) {
        return OrderDetailsFragment.Companion.newInstance(
                orderId,
                isOrderConfirmation(),
                isDualPane(),
                mCountryCode,
                mEnvironment
        );
    }

    private int getHistoryContainerId() {
        return isDualPane() ? R.id.fragment_order_history_container : R.id.container_fragments;
    }

    /**
     * Returns true when it consumed the back press. Confirmation and home-tile launches are
     * checked first, so they go home even in dual pane. In single pane, with details pushed over
     * history the count is 1, so it pops and returns true; at a count of 0 it returns false and
     * the default back handling closes the activity.
     */
    private boolean handleBackNavigation() {
        if (isOrderConfirmation() || isFromHomeOrderTile()) {
            mHomeDispatcher.goToHomeScreen(this, true);
            return true;
        }

        // back stack popping not needed in dual pane, can proceed with the normal back navigation
        if (isDualPane()) {
            return false;
        }

        FragmentManager fm = getSupportFragmentManager();
        // if the back stack is not empty pop it
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
            return true;
        }
        return false;
    }

    private void hideToolbar() {
        toolbar.setVisibility(View.GONE);
    }

    private boolean isFromHomeOrderTile() {
        return getIntent().getBooleanExtra("com.renvalio.dispatcher.OrdersDispatcher.extras.EXTRA_FROM_HOME_ORDER_TILE", false);
    }

    /**
     * isOrderConfirmation returns true if {@link OrdersActivity} started from
     * order confirmation screen.
     */
    private boolean isOrderConfirmation() {
        return getIntent().getBooleanExtra("com.renvalio.dispatcher.OrdersDispatcher.extras.EXTRA_ORDER_CONFIRMATION", false);
    }

    /**
     * onPubNubOrderStatusUpdate is invoked each time there's an order status update notification.
     *
     * @param event the event
     */
    private void onPubNubOrderStatusUpdate(final Void event) {

        // The event carries no data. The details container is checked so that an order's status is
        // refreshed only while its details fragment is in view. In single pane that container also
        // holds history, which fails the instanceof test. History is refreshed in either case.
        final Fragment fragment = fragmentManager.findFragmentById(getDetailsContainerId());
        if (fragment instanceof OrderDetailsFragment) {
            viewModel.refreshOrderStatus(viewModel.getOrderDetailsId());
        }
        viewModel.refreshOrderHistory();
    }

    /**
     * commitNow adds history synchronously, so in single pane showOrderDetails replaces an
     * attached fragment, and popping its back stack entry brings history back. From the home tile
     * in single pane, history is skipped and details become the only fragment.
     */
    private void loadInitialFragments() {
        // in single pane don't show the order history if it's opened from the home order tile
        if (isDualPane() || !isFromHomeOrderTile()) {
            fragmentManager
                    .beginTransaction()
                    .add(getHistoryContainerId(), OrdersHistoryFragment.newInstance(getOrderId()))
                    .commitNow();
        }
        // if there's an order id show the details
        String orderId = getOrderId();
        if (orderId != null) {
            showOrderDetails(orderId);
        }
    }

    private void observePubNubUpdates() {
        viewModel.getPubNubOrderStatusUpdates().observe(this, this::onPubNubOrderStatusUpdate);
    }

    /**
     * The observer is tied to the activity lifecycle and reports back through onStatusRefresh,
     * because the activity is passed as the StatusRefreshListener.
     */
    private void registerStatusRefreshObserver() {
        OrderStatusRefreshObserver observer = new OrderStatusRefreshObserver(
                this, mOrderStatusRefreshReceiver, this
        );
        getLifecycle().addObserver(observer);
    }

    /**
     * The toolbar is configured but left hidden; only showError makes it visible.
     */
    private void setUpToolbar() {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.orders_title_orders);
            actionBar.setHomeAsUpIndicator(R.drawable.iconography_navigation_up_active);
        }
        hideToolbar();
    }

    /**
     * Show the order details fragment after order selection.
     *
     * @param orderId order id
     */
    private void showOrderDetails(@NonNull String orderId) {

        // In dual pane, reselecting the order already shown does nothing: with "A" displayed,
        // selecting "A" returns early, while selecting "B" stores "B" and replaces the fragment.
        // In single pane, every call replaces the container and adds a back stack entry.
        int containerId = getDetailsContainerId();

        // in dual pane don't recreate the details fragment if it is already displayed
        if (isDualPane()) {
            OrderDetailsFragment detailsFragment =
                    (OrderDetailsFragment) fragmentManager.findFragmentById(
                            R.id.fragment_order_details_container
                    );
            if (detailsFragment != null && orderId.equals(viewModel.getOrderDetailsId())) {
                return;
            }
        }
        // Stored before the fragment is created, so the refresh handler reads the id of the order
        // on screen.
        viewModel.setOrderDetailsId(orderId);

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction()
                .replace(containerId, createOrderDetailsFragment(orderId));
        if (!isDualPane()) {
            // In single pane push details on top of history
            fragmentTransaction.addToBackStack(null);
        }
        // commitAllowingStateLoss lets the transaction run even after state has been saved.
        // executePendingTransactions then applies it immediately rather than asynchronously.
        fragmentTransaction.commitAllowingStateLoss();
        fragmentManager.executePendingTransactions();
    }

    /**
     * Reads the orderId query parameter of the launch intent's data URI; returns null when there
     * is no URI or no such parameter.
     */
    @Nullable
    private String getOrderId() {
        if (getIntent().getData() != null) {
            return getIntent().getData().getQueryParameter("orderId");
        }

        return null;
    }

    /**
     * The component is installed only if none exists, so one set through setDiComponent before
     * onCreate is used instead.
     */
    private void injectDependencies() {
        if (ordersComponent == null) {
            ordersComponent = OrdersLibrary.install(getApplication(), this);
        }

        ordersComponent.inject(this);
    }

    public OrdersComponent getOrdersComponent() {
        return ordersComponent;
    }

    /**
     * Decided by the inflated layout, so the result is meaningful only after setContentView.
     */
    @Override
    public boolean isDualPane() {
        return findViewById(R.id.fragment_order_history_container) != null;
    }

    @Override
    public void onBackPressed() {
        if (!handleBackNavigation()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so the injected fields are already set when any
        // restored fragments attach to the activity.
        injectDependencies();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.orders_activity_orders);
        bindViews();
        setUpToolbar();
        viewModel = new ViewModelProvider(this, mViewModelFactory).get(OrdersViewModel.class);
        registerStatusRefreshObserver();
        observePubNubUpdates();
        fragmentManager = getSupportFragmentManager();
        // Only on a fresh start; after recreation the fragment manager restores the fragments, and
        // adding them again would duplicate them.
        if (savedInstanceState == null) {
            loadInitialFragments();
        }
        // A back stack entry means details were already pushed in single pane, so the fragment
        // container is made active right away.
        if (fragmentManager.getBackStackEntryCount() > 0) {
            showContent();
        }
        viewModel.getStatusBarColor().observe(this, this::applyStatusBarColor);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow follows the same rules as the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onOrderSelected(@NonNull Order order) {
        showOrderDetails(order.getId());
    }

    @Override
    public void onStatusRefresh(String orderId, String status) {
        // The order id and status are ignored; any refresh reloads the whole history.
        viewModel.refreshOrderHistory();
    }

    @VisibleForTesting
    public void setDiComponent(OrdersComponent ordersComponent) {
        this.ordersComponent = ordersComponent;
    }

    @Override
    public void showContent() {
        multiView.setActiveView(R.id.container_fragments);
        hideToolbar();
    }

    @Override
    public void showError(BoomOptions.Builder builder) {
        // The toolbar is visible only while the error view is active; showContent hides it again.
        builder.showIn(errorView);
        multiView.setActiveView(R.id.boom_error_view);
        toolbar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showInitialLoading() {
        multiView.setActiveView(R.id.progress_bar);
    }
}
