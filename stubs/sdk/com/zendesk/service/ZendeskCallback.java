/* Stand-in for the Zendesk Chat SDK (live chat), which no reachable registry serves: the chat service is unavailable, so Chat.providers() is null. */
package com.zendesk.service;

public abstract class ZendeskCallback<T> {
    public abstract void onSuccess(T result);

    public abstract void onError(ErrorResponse errorResponse);
}
