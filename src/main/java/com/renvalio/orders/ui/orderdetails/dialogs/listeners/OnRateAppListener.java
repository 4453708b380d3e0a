/*
 * Receives the three outcomes of the rate-app dialog: positive, negative or cancel.
 */
package com.renvalio.orders.ui.orderdetails.dialogs.listeners;

public interface OnRateAppListener {

    void onRateAppDialogClickPositive();

    void onRateAppDialogClickNegative();

    void onRateAppDialogCancel();

    /**
     * Shared implementation that ignores all three callbacks.
     */
    OnRateAppListener NO_OP = new OnRateAppListener() {
        @Override
        public void onRateAppDialogClickPositive() {
            // no-op
        }

        @Override
        public void onRateAppDialogClickNegative() {
            // no-op
        }

        @Override
        public void onRateAppDialogCancel() {
            // no-op
        }
    };

}
