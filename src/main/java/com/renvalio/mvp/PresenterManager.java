package com.renvalio.mvp;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds presenters by key and drives their lifecycle for the activity or fragment that owns them:
 * a presenter belongs to every owner whose canonical class name starts its key. Saved states wait
 * for presenters that register after the restore.
 */
public class PresenterManager {

    private final PresenterLifecycleDelegate lifecycleDelegate;
    private final Map<String, Presenter> presenters = new LinkedHashMap<>();
    private final Set<String> started = new HashSet<>();
    private final Set<String> startedOwners = new HashSet<>();
    private final Bundle pendingStates = new Bundle();

    public PresenterManager(PresenterLifecycleDelegate lifecycleDelegate) {
        this.lifecycleDelegate = lifecycleDelegate;
    }

    public void registerPresenter(String key, Presenter presenter) {
        presenters.put(key, presenter);
        Bundle state = pendingStates.getBundle(key);
        if (state != null) {
            pendingStates.remove(key);
            presenter.restoreState(state);
        }
        // A presenter registered while its owner is started (e.g. once the owner's data has
        // arrived) starts at once.
        for (String owner : startedOwners) {
            if (key.startsWith(owner) && started.add(key)) {
                presenter.start();
                lifecycleDelegate.onPresenterStart(presenter);
            }
        }
    }

    /**
     * Starts the owner's presenters that are not started yet.
     */
    public void start(String ownerName) {
        startedOwners.add(ownerName);
        for (String key : keysOf(ownerName)) {
            if (started.add(key)) {
                Presenter presenter = presenters.get(key);
                presenter.start();
                lifecycleDelegate.onPresenterStart(presenter);
            }
        }
    }

    public void stop(String ownerName) {
        startedOwners.remove(ownerName);
        for (String key : keysOf(ownerName)) {
            if (started.remove(key)) {
                Presenter presenter = presenters.get(key);
                presenter.stop();
                lifecycleDelegate.onPresenterStop(presenter);
            }
        }
    }

    /**
     * Destroys the owner's presenters and forgets them.
     */
    public void destroy(String ownerName) {
        startedOwners.remove(ownerName);
        for (String key : keysOf(ownerName)) {
            started.remove(key);
            Presenter presenter = presenters.remove(key);
            presenter.destroy();
            lifecycleDelegate.onPresenterDestroyed(presenter);
        }
    }

    public void saveInstanceState(Bundle outState) {
        for (Map.Entry<String, Presenter> entry : presenters.entrySet()) {
            outState.putBundle(entry.getKey(), entry.getValue().getState());
        }
    }

    /**
     * Hands each registered presenter its saved state; the others get theirs when they register.
     */
    public void restoreInstanceState(Bundle savedState) {
        if (savedState == null) {
            return;
        }
        for (String key : savedState.keySet()) {
            Bundle state = savedState.getBundle(key);
            Presenter presenter = presenters.get(key);
            if (presenter != null) {
                presenter.restoreState(state);
            } else if (state != null) {
                pendingStates.putBundle(key, state);
            }
        }
    }

    private List<String> keysOf(String ownerName) {
        List<String> keys = new ArrayList<>();
        for (String key : presenters.keySet()) {
            if (key.startsWith(ownerName)) {
                keys.add(key);
            }
        }
        return keys;
    }
}
