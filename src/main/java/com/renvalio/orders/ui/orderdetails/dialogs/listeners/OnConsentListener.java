/*
 * Receives the three outcomes of the push-notification consent dialog: a positive click, a
 * negative click or a cancel.
 */
package com.renvalio.orders.ui.orderdetails.dialogs.listeners;

public interface OnConsentListener {

    @SuppressWarnings("EmptyMethod")
    void onPushNotificationConsentDialogClickPositive();

    @SuppressWarnings("EmptyMethod")
    void onPushNotificationConsentDialogClickNegative();

    @SuppressWarnings("EmptyMethod")
    void onPushNotificationConsentDialogCancel();

    /**
     * Shared implementation that ignores every callback, for use where no real listener is set.
     */
    OnConsentListener NO_OP = new OnConsentListener() {
        @Override
        public void onPushNotificationConsentDialogClickPositive() {
            // no-op
        }

        @Override
        public void onPushNotificationConsentDialogClickNegative() {
            // no-op
        }

        @Override
        public void onPushNotificationConsentDialogCancel() {
            // no-op
        }
    };

}
