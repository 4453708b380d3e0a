package com.renvalio.utilities.api;

public interface GenericResponseCallback<T> {

    /**
     * A successful response was received
     *
     * @param o The response
     */
    void onSuccess(T o);

    /**
     * Called in place of onSuccess when the request fails, and carries the cause.
     */
    void onFailure(Throwable throwable);
}
