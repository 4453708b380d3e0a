/*
 * Each constant stores the string resource id of its button label, passed at construction and
 * returned through Action.getLabelId to callers of the Action interface.
 */
package com.renvalio.orders.error;

import androidx.annotation.StringRes;

import com.renvalio.error.action.Action;
import com.renvalio.orders.R;

/**
 * The action types for the order history feature.
 */
public enum OrderHistoryAction implements Action {
    OK(R.string.orders_OK),
    RETRY(R.string.orders_error_retry_button),
    FIND_RESTAURANTS(R.string.orders_error_find_restaurants_button);

    private final int mLabelId;

    OrderHistoryAction(final int labelId) {
        mLabelId = labelId;
    }

    @StringRes
    @Override
    public int getLabelId() {
        return mLabelId;
    }
}
