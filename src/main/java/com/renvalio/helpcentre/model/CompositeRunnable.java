/*
 * Tracks runnables meant for one Android Handler, so they can be cancelled one at a time or all
 * together. The set is created lazily and guarded by the object's lock, while the volatile flag
 * lets callers skip locking once the instance is cancelled. Handler calls run outside the lock.
 */
package com.renvalio.helpcentre.model;

import android.os.Handler;

import androidx.annotation.NonNull;

import io.reactivex.exceptions.CompositeException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CompositeRunnable {

    @NonNull
    private final Handler handler;
    private volatile boolean cancelled;
    private Set<Runnable> runnables;

    public CompositeRunnable(@NonNull Handler handler) {
        this.handler = handler;
    }

    /**
     * Throws only when at least one error was gathered, wrapping all of them in a single
     * CompositeException.
     */
    private void throwCompositeException(List<? extends Throwable> exceptions) {
        if (exceptions != null && !exceptions.isEmpty()) {
            throw new CompositeException(exceptions);
        }
    }

    private void removeCallbacksSafely(Collection<Runnable> callbacks) {
        if (callbacks == null) {
            return;
        }

        List<Throwable> errors = null;

        // Keeps going after a failure so every callback gets its removal attempt before the errors
        // are thrown together.
        for (Runnable callback : callbacks) {
            try {
                handler.removeCallbacks(callback);
            } catch (Exception ex) {
                if (errors == null) {
                    errors = new ArrayList<>();
                }
                errors.add(ex);
            }
        }

        throwCompositeException(errors);
    }

    /**
     * Only records the runnable and never posts it to the handler; adding it twice keeps one entry
     * because the set ignores duplicates.
     */
    public void add(@NonNull Runnable runnable) {
        if (!cancelled) {
            synchronized (this) {
                // Read again under the lock so the decision matches the state that the lock
                // guards.
                if (!cancelled) {
                    if (runnables == null) {
                        runnables = new HashSet<>();
                    }
                    runnables.add(runnable);
                }
            }
        }
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void remove(Runnable runnable) {
        if (!cancelled) {
            boolean remove;
            synchronized (this) {
                if (cancelled || runnables == null) {
                    return;
                }
                remove = runnables.remove(runnable);
            }

            // Removal from the handler happens only when the runnable was tracked.
            if (remove) {
                handler.removeCallbacks(runnable);
            }
        }
    }

    public void removeAll() {
        if (!cancelled) {
            Set<Runnable> callbacks;
            synchronized (this) {
                if (cancelled || runnables == null) {
                    return;
                }
                // Swaps the whole set out under the lock, so later adds start a fresh set while
                // the old callbacks are removed outside the lock.
                callbacks = runnables;
                runnables = null;
            }

            removeCallbacksSafely(callbacks);
        }
    }
}
