/*
 * Order history screen that wires a paged list, a presenter and an activity-scoped view model
 * together, with pull-to-refresh, reorder and optional dual-pane selection. The host must be an
 * OrdersActivity that also implements OrdersUiEventsListener, since onAttach and onActivityCreated
 * cast to both. onCreateView binds the views, then onActivityCreated injects dependencies and sets
 * up the toolbar, adapter and observer, so the view fields exist before that setup runs. Each
 * LiveData emission goes to OrderHistoryPresenter, which calls back into this fragment's
 * OrderHistoryView methods, and the loaded orders are then handed to the view model for live
 * status updates.
 */
package com.renvalio.orders.ui.orderhistory;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renvalio.activebasketfinder.model.Host;
import com.renvalio.activebasketfinder.ui.ActiveBasketFinderIndicatorFragment;
import com.renvalio.analytics.EventLogger;
import com.renvalio.analytics.events.TrackingEvent;
import com.renvalio.dispatcher.Dispatcher;
import com.renvalio.dispatcher.HomeDispatcher;
import com.renvalio.dispatcher.ReorderDispatcher;
import com.renvalio.error.Boom;
import com.renvalio.error.BoomOptions;
import com.renvalio.error.action.Action;
import com.renvalio.error.cause.Cause;
import com.renvalio.experiment.fullstack.GlazeOrderHistoryFeature;
import com.renvalio.experiment.fullstack.OrdersNewStatusHeaderFeature;
import com.renvalio.orders.R;
import com.renvalio.orders.error.OrderHistoryAction;
import com.renvalio.orders.featureflags.ActiveBasketFinderOnOrdersFeature;
import com.renvalio.orders.ui.OrdersActivity;
import com.renvalio.orders.ui.OrdersUiEventsListener;
import com.renvalio.orders.ui.OrdersViewModel;
import com.renvalio.orders.ui.orderhistory.adapter.OrdersHistoryAdapter;
import com.renvalio.orders.utils.LocationResolver;
import com.renvalio.orders.viewmodel.OrdersViewModelFactory;
import com.renvalio.ordersapi.events.OrderAction;
import com.renvalio.ordersapi.events.OrderMapper;
import com.renvalio.ordersapi.events.OrderTrack;
import com.renvalio.ordersapi.model.Geoposition;
import com.renvalio.ordersapi.model.Order;
import com.renvalio.ordersapi.paging.OrderCause;
import com.renvalio.ordersapi.paging.PagingLiveData;
import com.renvalio.ordersapi.paging.PagingNetworkState;
import com.renvalio.widget.DividerItemDecoration;


import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings("java:S110")
public class OrdersHistoryFragment extends Fragment implements OrderHistoryView, OrderHistoryUiListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Argument key for the order to preselect; newInstance may store null here.
     */
    public static final String ARG_ORDER_ID = "com.renvalio.orders.ui.orderhistory.OrdersHistoryFragment.ORDER_ID";

    @Inject
    OrdersHistoryAdapter mOrdersHistoryAdapter;
    @Inject
    Boom mBoom;
    @Inject
    EventLogger mEventLogger;
    @Inject
    ReorderDispatcher mReorderDispatcher;
    @Inject
    HomeDispatcher mHomeDispatcher;
    @Inject
    LocationResolver mLocationResolver;
    @Inject
    OrdersViewModelFactory mViewModelFactory;
    @Inject
    OrdersNewStatusHeaderFeature mStatusHeaderFeature;
    @Inject
    GlazeOrderHistoryFeature mGlazeOrderHistoryFeature;
    @Inject
    ActiveBasketFinderOnOrdersFeature mActiveBasketFinderOnOrdersFeature;

    /**
     * View fields are assigned in bindViews from onCreateView. uiEventsListener is set in onAttach
     * and cleared in onDetach.
     */
    private OrdersViewModel viewModel;
    private RecyclerView ordersRecyclerView;
    private SwipeRefreshLayout swipeContainer;
    private Toolbar toolbar;
    private OrdersUiEventsListener uiEventsListener;

    /**
     * Bundle key for the adapter's selected row; it is written only in dual-pane mode.
     */
    private static final String SAVED_SELECTED_POSITION = "SAVED_SELECTED_POSITION";

    public OrdersHistoryFragment() {
        // Needed by Android
    }

    /**
     * Only this factory sets arguments, and getInitialOrderId relies on them being present.
     */
    public static OrdersHistoryFragment newInstance(@Nullable String initialSelectedOrderId) {
        Bundle args = new Bundle();
        args.putString(ARG_ORDER_ID, initialSelectedOrderId);
        OrdersHistoryFragment fragment = new OrdersHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Injection must come first, because logScreenView and the setup methods use injected fields.
     * The adapter is configured before the view model is observed, so emissions reach a fully
     * configured list.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Throws ClassCastException if the host is not an OrdersActivity.
        OrdersActivity activity = (OrdersActivity) getActivity();
        activity.getOrdersComponent().inject(this);
        setupToolbar();
        logScreenView();
        OrderHistoryPresenter ordersHistoryPresenter = new OrderHistoryPresenter(this);
        setupRecyclerView();
        setupViewModel(ordersHistoryPresenter);
        setHasOptionsMenu(true);
        swipeContainer.setColorSchemeResources(R.color.theme_primary);
        swipeContainer.setOnRefreshListener(this);
        // Only restores a selection after recreation. getInt returns 0 when the key was never
        // written, for example when the state was saved outside dual-pane mode.
        if (savedInstanceState != null) {
            mOrdersHistoryAdapter.setSelectedPosition(
                    savedInstanceState.getInt(SAVED_SELECTED_POSITION));
        }

        showBasketFinderIfNeeded();
    }

    /**
     * Shows the loading state before any data arrives. The view model is fetched with
     * requireActivity() as owner, so it is shared with other fragments of the same activity.
     * Observing with the view lifecycle owner removes the observer when the view is destroyed.
     * showOrderHistory is called only after the observer is attached.
     */
    private void setupViewModel(OrderHistoryPresenter ordersHistoryPresenter) {
        uiEventsListener.showInitialLoading();
        viewModel = new ViewModelProvider(requireActivity(), mViewModelFactory).get(OrdersViewModel.class);
        viewModel.getOrderHistory().observe(getViewLifecycleOwner(), pagingLiveData -> observeOrderHistory(ordersHistoryPresenter, pagingLiveData));
        viewModel.showOrderHistory();
    }

    private void setupRecyclerView() {
        mOrdersHistoryAdapter.setOrderHistoryUiListener(this);
        // Selection highlighting is active only in dual-pane layouts, where a detail pane follows
        // the selected row.
        mOrdersHistoryAdapter.setSelectionEnabled(uiEventsListener.isDualPane());
        mOrdersHistoryAdapter.setInitialSelectedOrderId(getInitialOrderId());

        ordersRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Dividers are drawn only when the glaze feature is off.
        if (!mGlazeOrderHistoryFeature.isFeatureEnabled()) {
            ordersRecyclerView.addItemDecoration(new DividerItemDecoration(ordersRecyclerView.getContext(), false));
        }
        ordersRecyclerView.setAdapter(mOrdersHistoryAdapter);
    }

    private void setupToolbar() {
        toolbar.setNavigationIcon(R.drawable.iconography_navigation_up_active);
        toolbar.setTitle(R.string.orders_title_orders);
        toolbar.setNavigationOnClickListener(this::onToolbarNavigationClicked);
        toolbar.setVisibility(View.VISIBLE);
    }

    /**
     * Bundle.getString with a default returns "" both when the key is missing and when newInstance
     * stored null.
     */
    private String getInitialOrderId() {
        Bundle arguments = getArguments();
        return arguments.getString(ARG_ORDER_ID, "");
    }

    /**
     * The presenter updates the UI first. The view model then gets an immutable snapshot of the
     * orders loaded so far, so live updates cover only those rows.
     */
    private void observeOrderHistory(OrderHistoryPresenter ordersHistoryPresenter, PagingLiveData pagingLiveData) {
        ordersHistoryPresenter.observe(pagingLiveData);

        viewModel.enablePubNubOrderUpdates(pagingLiveData.getPagedOrders().snapshot());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-applied on every resume, so the light status bar returns after other screens change
        // the flags.
        if (mStatusHeaderFeature.isFeatureEnabled()) {
            requireActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    private void onToolbarNavigationClicked(View v) {
        getActivity().onBackPressed();
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        // The host must implement OrdersUiEventsListener, otherwise this cast throws.
        uiEventsListener = (OrdersUiEventsListener) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment holds no reference to the activity after detach.
        uiEventsListener = null;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.orders_fragment_orders_history, container, false);
        bindViews(view);
        return view;
    }

    @Override
    public void setNetworkState(PagingNetworkState pagingNetworkState) {
        mOrdersHistoryAdapter.setNetworkState(pagingNetworkState);
    }

    @Override
    public void showFullScreenLoading() {
        uiEventsListener.showInitialLoading();
    }

    /**
     * Empty state whose action sends the user to the home screen.
     */
    @Override
    public void showNoOrders() {
        BoomOptions.Builder error = mBoom.<OrderHistoryAction>emptyView(OrderCause.NO_ORDER_HISTORY)
                .addAction(OrderHistoryAction.FIND_RESTAURANTS, this::onFindRestaurantsClicked);
        uiEventsListener.showError(error);
    }

    /**
     * In dual-pane mode the stored selection is reapplied and its order reported, so the detail
     * pane matches the list. For example, a restored position 2 selects and shows the third order.
     * The refresh spinner started by onRefresh is stopped only here.
     */
    @Override
    public void showOrdersHistory(@NonNull PagedList<Order> pagedList) {
        mOrdersHistoryAdapter.submitList(pagedList);
        if (uiEventsListener.isDualPane()) {
            int selectedPosition = mOrdersHistoryAdapter.getSelectedPosition();
            mOrdersHistoryAdapter.setSelectedPosition(selectedPosition);
            uiEventsListener.onOrderSelected(mOrdersHistoryAdapter.getOrder(selectedPosition));
        }
        swipeContainer.setRefreshing(false);
        uiEventsListener.showContent();
    }

    /**
     * The OK action goes back, leaving this screen.
     */
    @Override
    public void showLoginRequiredError(Cause cause) {
        BoomOptions.Builder error = mBoom.<OrderHistoryAction>emptyView(cause)
                .addAction(OrderHistoryAction.OK, this::onLoginClicked);
        uiEventsListener.showError(error);
    }

    /**
     * The full-screen error offers RETRY, handled by onRetryClicked.
     */
    @Override
    public void showFullscreenError(PagingNetworkState pagingNetworkState) {
        BoomOptions.Builder fullscreenError = mBoom.<OrderHistoryAction>error(pagingNetworkState.getCause())
                .addAction(OrderHistoryAction.RETRY, this::onRetryClicked);
        uiEventsListener.showError(fullscreenError);
    }

    /**
     * Shows full-screen loading again before refreshing, so the error view is replaced while the
     * reload runs.
     */
    private void onRetryClicked(Action action) {
        uiEventsListener.showInitialLoading();
        viewModel.refreshOrderHistory();
    }

    private void onLoginClicked(Action action) {
        getActivity().onBackPressed();
    }

    private void onFindRestaurantsClicked(Action action) {
        mHomeDispatcher.goToHomeScreen(requireContext(), true);
    }

    /**
     * Resolves the best postcode and coordinates for the order's location; when there is no
     * geoposition, latitude and longitude are passed as null. It opens the reorder screen for the
     * order's restaurant and then logs two separate tracking events.
     */
    @Override
    public void onOrderAgainClicked(int position) {
        Order order = mOrdersHistoryAdapter.getOrder(position);
        LocationResolver.ResolvedLocation resolvedLocation = mLocationResolver.resolveLocation(order);
        Geoposition geoPosition = resolvedLocation.getBestConsumerGeoPosition();
        Double latitude = geoPosition == null ? null : geoPosition.getLatitude();
        Double longitude = geoPosition == null ? null : geoPosition.getLongitude();
        Dispatcher.Reorder.LocationParams locationParams =
                new Dispatcher.Reorder.LocationParams(
                        resolvedLocation.getBestPostcode(),
                        resolvedLocation.isSearchLocation(),
                        latitude,
                        longitude
                );
        mReorderDispatcher.goToReorderScreen(
                requireContext(),
                order.getId(),
                order.getFriendlyId(),
                order.getRestaurantInfo().getId(),
                order.getRestaurantInfo().getSeoName(),
                false,
                locationParams);
        TrackingEvent tracking = OrderMapper.toTrackingEvent(
                new OrderTrack("/orders", OrderAction.REORDER, "order_history", position, order)
        );
        mEventLogger.logEvent(tracking);

        mEventLogger.logEvent(TrackingEvent.builder()
                .setType("SimpleV2")
                .addData("screen", "/orders")
                .addData("eventCategory", "engagement")
                .addData("eventAction", "order_history")
                .addData("eventLabel", "click_reorder ")
                .build());
    }

    /**
     * Marks the row only in dual-pane mode, but always reports the order so the host can show its
     * details.
     */
    @Override
    public void onOrderClicked(int position) {
        if (uiEventsListener.isDualPane()) {
            mOrdersHistoryAdapter.setSelectedPosition(position);
        }
        Order order = mOrdersHistoryAdapter.getOrder(position);
        uiEventsListener.onOrderSelected(order);
        mEventLogger.logEvent(TrackingEvent.builder()
                .setType("SimpleV2")
                .addData("screen", "/orders")
                .addData("eventCategory", "engagement")
                .addData("eventAction", "order_history")
                .addData("eventLabel", "click_view_order_button")
                .build());
    }

    /**
     * Sets the spinner explicitly before refreshing; showOrdersHistory turns it off when the list
     * comes back.
     */
    @Override
    public void onRefresh() {
        swipeContainer.setRefreshing(true);
        viewModel.refreshOrderHistory();
        mEventLogger.logEvent(TrackingEvent.builder()
                .setType("SimpleV2")
                .addData("screen", "/orders")
                .addData("eventCategory", "engagement")
                .addData("eventAction", "order_history")
                .addData("eventLabel", "pull_down_to_refresh ")
                .build());
    }

    /**
     * Mirrors the restore in onActivityCreated by saving the selection only in dual-pane mode.
     */
    @Override
    public void onSaveInstanceState(@NotNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (uiEventsListener.isDualPane()) {
            outState.putInt(SAVED_SELECTED_POSITION, mOrdersHistoryAdapter.getSelectedPosition());
        }
    }

    /**
     * Used by the list after a paging error and calls retryOrderHistory. The full-screen retry
     * instead calls refreshOrderHistory and shows loading.
     */
    @Override
    public void retryOrderHistoryAfterError() {
        viewModel.retryOrderHistory();
    }

    /**
     * Must run before onActivityCreated, which uses all three views.
     */
    private void bindViews(View view) {
        toolbar = view.findViewById(R.id.toolbar);
        ordersRecyclerView = view.findViewById(R.id.recycler_orders_history);
        swipeContainer = view.findViewById(R.id.order_history_swipe_container);
    }

    /**
     * Logged each time onActivityCreated runs, including after recreation.
     */
    private void logScreenView() {
        mEventLogger.logEvent(TrackingEvent.builder()
                .setType("Screen")
                .addData("screen", "/orders")
                .build());
    }

    /**
     * Adds the indicator with its simple class name as tag, which findBasketFinderFragment later
     * uses to look it up.
     */
    private void addBasketFinderFragment() {
        getChildFragmentManager().beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .add(R.id.basket_finder_container, ActiveBasketFinderIndicatorFragment.Companion.newInstance(Host.ORDERS), ActiveBasketFinderIndicatorFragment.class.getSimpleName())
                .commit();
    }

    @Nullable
    private ActiveBasketFinderIndicatorFragment findBasketFinderFragment() {
        return (ActiveBasketFinderIndicatorFragment) getChildFragmentManager().findFragmentByTag(ActiveBasketFinderIndicatorFragment.class.getSimpleName());
    }

    /**
     * The lookup keeps a second indicator from being added when the child fragment manager has
     * already restored one after recreation.
     */
    private void showBasketFinderIfNeeded() {
        if (!mActiveBasketFinderOnOrdersFeature.isFeatureEnabled()) {
            return;
        }
        if (findBasketFinderFragment() == null) {
            addBasketFinderFragment();
        }
    }
}
