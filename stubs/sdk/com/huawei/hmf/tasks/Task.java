/* Stand-in for Huawei Mobile Services push, which no reachable registry serves: missing on this device. */
package com.huawei.hmf.tasks;

/** A task that has already failed: the services are missing. */
public class Task<TResult> {
    private final Exception exception;

    public Task(Exception exception) { this.exception = exception; }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<TResult> listener) { return this; }

    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        listener.onFailure(exception);
        return this;
    }
}
