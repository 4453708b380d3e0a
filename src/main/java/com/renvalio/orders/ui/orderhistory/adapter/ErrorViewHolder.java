/*
 * Shows an error row in the order history list: bind hands a Cause to Boom, attaches a retry
 * action that calls back into the list's listener, and renders the result into the ErrorView found
 * by injectViews.
 */
package com.renvalio.orders.ui.orderhistory.adapter;

import android.view.View;

import com.renvalio.error.Boom;
import com.renvalio.error.action.Action;
import com.renvalio.error.cause.Cause;
import com.renvalio.error.widget.ErrorView;
import com.renvalio.justrecycle.InjectableViewHolder;
import com.renvalio.orders.R;
import com.renvalio.orders.error.OrderHistoryAction;
import com.renvalio.orders.ui.orderhistory.OrderHistoryUiListener;

/**
 * RecyclerView ViewHolder that can be used to display an error view on
 * the Order History Ui.
 */
public class ErrorViewHolder extends InjectableViewHolder {

    private final Boom boom;
    private final OrderHistoryUiListener uiListener;

    private ErrorView errorView;

    ErrorViewHolder(final View itemView, final Boom boom, final OrderHistoryUiListener uiListener) {
        super(itemView);
        this.boom = boom;
        this.uiListener = uiListener;
    }

    /**
     * Ignores the Action it receives and only asks the listener to retry the order history.
     */
    private void retryOrderHistory(Action action) {
        uiListener.retryOrderHistoryAfterError();
    }

    /**
     * Requires injectViews to have assigned errorView before the first bind; the view is made
     * visible only after Boom has filled it.
     */
    public void bind(Cause cause) {
        boom.error(cause)
                .addAction(
                        OrderHistoryAction.RETRY,
                        action -> retryOrderHistory(action)
                )
                .showIn(errorView);

        errorView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void injectViews(View view) {
        errorView = view.findViewById(R.id.boom_error_view);
    }
}
