/*
 * Backs a paged order-history list whose rows are the loaded orders plus, while paging is not in
 * SUCCESS, one footer row for progress or an error. The paging network state decides the item
 * count and the view type of the last row, and setNetworkState tells the RecyclerView whether that
 * footer was inserted, removed or changed. Order rows use one of two layouts chosen by a feature
 * flag, and the injected binder fills them. When selection is enabled, one order row is
 * highlighted; the selection can start from an order id that is resolved to a position once a list
 * arrives.
 */
package com.renvalio.orders.ui.orderhistory.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.renvalio.error.Boom;
import com.renvalio.experiment.fullstack.GlazeOrderHistoryFeature;
import com.renvalio.orders.R;
import com.renvalio.orders.ui.orderhistory.OrderHistoryUiListener;
import com.renvalio.ordersapi.model.Order;
import com.renvalio.ordersapi.paging.PagingNetworkState;
import com.renvalio.utilities.formatting.Strings;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class OrdersHistoryAdapter extends PagedListAdapter<Order, RecyclerView.ViewHolder>{

    /**
     * Describes the kind of footer update that a switch of network state needs.
     */
    enum StateChange {
        REMOVED, INSERTED, CHANGED, NONE
    }

    private OrderItemBinder binder;
    private Picasso picasso;
    private Boom boom;
    private OrderHistoryUiListener uiListener;
    private final GlazeOrderHistoryFeature feature;

    /**
     * The state starts as none(), and its status decides whether the footer row exists.
     */
    private PagingNetworkState networkState = PagingNetworkState.Companion.none();
    private int selectedPosition = 0;
    /**
     * An empty value means no pending id; a non-empty id is resolved on each list change until
     * setSelectedPosition clears it.
     */
    private String initialSelectedOrderId = "";
    private boolean selectionEnabled;


    @Inject
    public OrdersHistoryAdapter(OrderItemBinder binder, Picasso picasso, Boom boom, @NonNull OrderHistoryDiffCallback diffCallback, GlazeOrderHistoryFeature feature) {
        super(diffCallback);
        this.binder = binder;
        this.picasso = picasso;
        this.boom = boom;
        this.feature = feature;
    }

    /**
     * A footer exists whenever the status is not SUCCESS. SUCCESS to LOADING_AFTER goes from no
     * footer to a footer, giving INSERTED. LOADING_AFTER to ERROR_AFTER keeps the footer but
     * changes its status, giving CHANGED. LOADING_AFTER to LOADING_AFTER gives NONE.
     */
    private StateChange computeStateChange(PagingNetworkState current, PagingNetworkState previous) {
        boolean hadFooter = previous.getStatus() != PagingNetworkState.Status.SUCCESS;
        boolean hasFooter = current.getStatus() != PagingNetworkState.Status.SUCCESS;

        // A footer existed before and none exists now.
        if (hadFooter != hasFooter && hadFooter) {
            return StateChange.REMOVED;
        }

        if (hadFooter != hasFooter) {
            return StateChange.INSERTED;
        }

        if (hasFooter && previous.getStatus() != current.getStatus()) {
            return StateChange.CHANGED;
        }

        return StateChange.NONE;
    }

    /**
     * Returns the type for the item based on the feature state.
     *
     * @return 0 for original layout ({@link OrderItemViewHolder}), 3 for glaze layout ({@link OrderGlazeItemViewHolder})
     */
    private int getGlazeItemViewType() {
        return feature.isFeatureEnabled() ? 3 : 0;
    }

    /**
     * Only loaded orders are scanned (the super count, without the footer); if no id matches, 0 is
     * returned, so an unknown id selects the first row.
     */
    private int findOrderPosition(String orderId) {
        for (int i = 0; i < super.getItemCount(); i++) {
            if (this.getOrder(i).getId().equals(orderId)) {
                return i;
            }
        }
        return 0;
    }

    private boolean hasNetworkFooter() {
        return networkState.getStatus() != PagingNetworkState.Status.SUCCESS;
    }

    private boolean isLastPosition(int position) {
        return position == getItemCount() - 1;
    }

    @Override
    public int getItemCount() {
        // One slot is added after the orders for the progress or error footer whenever the status
        // is not SUCCESS.
        return super.getItemCount() + (hasNetworkFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // View types are 0 for the original order row, 3 for the glaze order row, 1 for progress
        // and 2 for error. With LOADING_AFTER or ERROR_AFTER only the last position is a footer;
        // any other non-success status makes every position a progress row, orders included.
        switch (networkState.getStatus()) {
            case SUCCESS:
                return getGlazeItemViewType();
            case LOADING_AFTER:
                if (isLastPosition(position)) {
                    return 1;
                } else {
                    return getGlazeItemViewType();
                }
            case ERROR_AFTER:
                if (isLastPosition(position)) {
                    return 2;
                } else {
                    return getGlazeItemViewType();
                }
            default:
                return 1;
        }
    }

    public Order getOrder(int position) {
        return getItem(position);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
         // Progress holders match no branch and are left unbound; the selection marker is applied
         // only while selection is enabled.
         if (holder instanceof OrderItemViewHolder) {
             binder.bind(getItem(position), (OrderItemViewHolder) holder);
             if (selectionEnabled) {
                 ((OrderItemViewHolder) holder).setActiveMarker(position == selectedPosition);
             }
         } else if (holder instanceof OrderGlazeItemViewHolder) {
             binder.bindGlaze(position, getItem(position), (OrderGlazeItemViewHolder) holder);
             if (selectionEnabled) {
                 ((OrderGlazeItemViewHolder) holder).setActiveMarker(position == selectedPosition);
             }
         } else if (holder instanceof ErrorViewHolder) {
            ErrorViewHolder errorHolder = (ErrorViewHolder) holder;
            // The error row shows the cause carried by the current network state.
            errorHolder.bind(networkState.getCause());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView;
        // These numbers must match those returned by getItemViewType; any other value throws.
        if (viewType == 0) {
            itemView = inflater.inflate(R.layout.orders_item_order, parent, false);
            // uiListener is read when the row is created, so rows created before
            // setOrderHistoryUiListener keep whatever listener was set at that time.
            return new OrderItemViewHolder(itemView, picasso, uiListener);
        } else if (viewType == 3) {
            itemView = inflater.inflate(R.layout.orders_glaze_item_order, parent, false);
            return new OrderGlazeItemViewHolder(itemView, picasso, uiListener);
        } else if (viewType == 1) {
            itemView = inflater.inflate(R.layout.orders_item_progress, parent, false);
            return new ProgressViewHolder(itemView);
        } else if (viewType == 2) {
            itemView = inflater.inflate(R.layout.orders_item_error, parent, false);
            return new ErrorViewHolder(itemView, boom, uiListener);
        }
        throw new IllegalArgumentException("unknown type");
    }

    @Override
    public void onCurrentListChanged(@Nullable PagedList<Order> previousList, @Nullable PagedList<Order> currentList) {
        super.onCurrentListChanged(previousList, currentList);

        // Null lists and the no-pending-id case are skipped; otherwise the pending id is looked up
        // again on every list change until it is cleared.
        if (currentList != null && !Strings.isNullOrEmpty(initialSelectedOrderId)) {
            selectedPosition = findOrderPosition(initialSelectedOrderId);
        }
    }

    public void setInitialSelectedOrderId(String initialSelectedOrderId) {
        this.initialSelectedOrderId = initialSelectedOrderId;
    }

    public void setNetworkState(PagingNetworkState newNetworkState) {
        // The change is computed and notified against the old state, before it is replaced, so the
        // counts still include the old footer.
        StateChange changeType = computeStateChange(newNetworkState, this.networkState);
        switch(changeType) {
            case REMOVED:
                // super.getItemCount() is the order count, which is exactly the footer's index,
                // one past the last order.
                notifyItemRemoved(super.getItemCount());
                break;
            case INSERTED:
                notifyItemInserted(super.getItemCount());
                break;
            case CHANGED:
                // The old state still has the footer, so getItemCount() - 1 is the footer's index.
                notifyItemChanged(getItemCount() - 1);
                break;
            default:
                break;
        }
        this.networkState = newNetworkState;
    }

    public void setOrderHistoryUiListener(OrderHistoryUiListener uiListener) {
        this.uiListener = uiListener;
    }

    public void setSelectedPosition(int selectedPosition) {
        // Clearing the pending id stops a later list change from moving the selection back to that
        // order.
        initialSelectedOrderId = "";
        int previous = this.selectedPosition;
        this.selectedPosition = selectedPosition;
        // Both rows are rebound, so the old row loses its marker and the new row gains it.
        notifyItemChanged(previous);
        notifyItemChanged(selectedPosition);
    }

    public void setSelectionEnabled(boolean selectionEnabled) {
        // This only affects rows bound afterwards, because no rebind is triggered here.
        this.selectionEnabled = selectionEnabled;
    }

}
