package com.renvalio.webcheckout.intl;

import androidx.annotation.NonNull;

/**
 * A Runnable that does nothing once {@link #cancel()} has been called, so a posted task can be
 * dropped without holding the Handler it was posted to.
 */
public class CancelableRunnable implements Runnable {

    private final Runnable runnable;
    private volatile boolean cancelled;

    public CancelableRunnable(@NonNull Runnable runnable) {
        this.runnable = runnable;
    }

    public void cancel() {
        cancelled = true;
    }

    @Override
    public void run() {
        if (!cancelled) {
            runnable.run();
        }
    }
}
