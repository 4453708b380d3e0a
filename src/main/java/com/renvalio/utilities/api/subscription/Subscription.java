/*
 * Lets a holder end a subscription, optionally also cancelling its operation.
 */
package com.renvalio.utilities.api.subscription;

/**
 * Unsubscribes the subscription
 */
public interface Subscription {
    void unsubscribe();

    void unsubscribeAndCancelOperation();
}
