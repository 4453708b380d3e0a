/*
 * Platform-fragment base that forwards its lifecycle to a PresenterManager, using the fragment's
 * canonical class name as the key. The manager is fetched in onCreate. Each onStart creates the
 * presenters, restores their state and starts them.
 */
package com.renvalio.mvp;

import android.app.Fragment;
import android.os.Bundle;

public abstract class PresenterFragment extends Fragment {

    PresenterManager presenterManager;
    private Bundle savedState;
    private boolean firstStart = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenterManager = getPresenterManager();
        savedState = savedInstanceState;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroys on every onDestroy, including during configuration changes.
        presenterManager.destroy(getClass().getCanonicalName());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        presenterManager.saveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        initPresenters();
        presenterManager.restoreInstanceState(savedState);
        presenterManager.start(getClass().getCanonicalName());
        // Clearing the bundle means only the first start after creation restores saved state;
        // later starts pass null.
        savedState = null;
    }

    @Override
    public void onStop() {
        super.onStop();
        presenterManager.stop(getClass().getCanonicalName());
    }

    protected abstract void initPresenters();

    public abstract PresenterManager getPresenterManager();

}
