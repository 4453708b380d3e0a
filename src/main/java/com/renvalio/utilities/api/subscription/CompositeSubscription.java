/*
 * Keeps Subscription objects in an insertion-ordered list so they can be ended together. Both
 * unsubscribe methods walk the list calling the matching method on each entry but leave the list
 * intact, so clear is needed to drop them; duplicates are kept and remove drops only the first
 * equal entry.
 */
package com.renvalio.utilities.api.subscription;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * This class is used to add a subscription to a list and also unsubscribe them
 */
public class CompositeSubscription {

    private List<Subscription> subscriptions = new ArrayList<>();

    @Inject
    public CompositeSubscription() {}

    public void add(Subscription subscription) {
        subscriptions.add(subscription);
    }

    public void clear() {
        subscriptions.clear();
    }

    public void remove(Subscription subscription) {
        subscriptions.remove(subscription);
    }

    public void unsubscribe() {
        for (Subscription subscription : subscriptions) {
            subscription.unsubscribe();
        }
    }

    public void unsubscribeAndCancelOperations() {
        for (Subscription subscription : subscriptions) {
            subscription.unsubscribeAndCancelOperation();
        }
    }
}
