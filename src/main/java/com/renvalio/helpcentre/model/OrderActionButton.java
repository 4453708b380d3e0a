/*
 * Maps an order's lifecycle string to the set of help actions shown for that order. The string
 * constants name the recognised lifecycles, and each shared set is unmodifiable, so the same
 * instances are returned to every caller. Iterating a result follows enum declaration order, not
 * the order the set was written in.
 */
package com.renvalio.helpcentre.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

public enum OrderActionButton {
    CANCEL_ORDER,
    CHANGE_ORDER,
    LATE_ORDER,
    MISSING_ITEM,
    POOR_FOOD_QUALITY,
    PLACE_ANOTHER_ORDER;

    public static final String AWAITING_PAYMENT = "AwaitingPayment";
    public static final String PROCESSING = "Processing";
    public static final String ACCEPTED = "Accepted";
    public static final String DUE_DATE_CHANGED = "DueDateChanged";
    public static final String DUE_DATE_DELAYED = "DueDateDelayed";
    public static final String COMPLETED = "Completed";
    public static final String DELIVERED = "Delivered";
    public static final String CANCELED = "Canceled";
    public static final String DECLINED = "Declined";
    public static final String PRE_ORDER_PENDING = "PreOrderPending";

    public static final Set<OrderActionButton> NONE =
            Collections.unmodifiableSet(EnumSet.noneOf(OrderActionButton.class));

    public static final Set<OrderActionButton> LIVE_ORDER_NOT_ACCEPTED =
            Collections.unmodifiableSet(EnumSet.of(CANCEL_ORDER));

    public static final Set<OrderActionButton> LIVE_ORDER_ACCEPTED_NOT_LATE =
            Collections.unmodifiableSet(EnumSet.of(CANCEL_ORDER));

    public static final Set<OrderActionButton> LIVE_ORDER_ACCEPTED_LATE =
            Collections.unmodifiableSet(EnumSet.of(LATE_ORDER, CANCEL_ORDER, MISSING_ITEM,
                    POOR_FOOD_QUALITY));

    public static final Set<OrderActionButton> REJECTED_OR_CANCELED_ORDER =
            Collections.unmodifiableSet(EnumSet.of(PLACE_ANOTHER_ORDER));

    public static final Set<OrderActionButton> OLD_ORDER =
            Collections.unmodifiableSet(EnumSet.of(LATE_ORDER, MISSING_ITEM, POOR_FOOD_QUALITY));

    /**
     * Matching is by exact, case-sensitive string equality, so "accepted" falls to the default.
     * Null and unrecognised values both give the empty NONE set, and several lifecycles share one
     * result. For example, "DueDateDelayed" returns LIVE_ORDER_ACCEPTED_LATE, which iterates as
     * CANCEL_ORDER, LATE_ORDER, MISSING_ITEM, POOR_FOOD_QUALITY. "Processing" and "Accepted" map
     * to different constants that hold the same single button, CANCEL_ORDER.
     */
    @NonNull
    public static Set<OrderActionButton> getActionButtonsSet(@Nullable String lifecycle) {
        if (lifecycle == null) {
            return NONE;
        }

        switch (lifecycle) {
            case AWAITING_PAYMENT:
            case PROCESSING:
            case PRE_ORDER_PENDING:
                return LIVE_ORDER_NOT_ACCEPTED;
            case ACCEPTED:
            case DUE_DATE_CHANGED:
                return LIVE_ORDER_ACCEPTED_NOT_LATE;
            case COMPLETED:
            case DELIVERED:
                return OLD_ORDER;
            case DUE_DATE_DELAYED:
                return LIVE_ORDER_ACCEPTED_LATE;
            case CANCELED:
            case DECLINED:
                return REJECTED_OR_CANCELED_ORDER;
            default:
                return NONE;
        }
    }
}
