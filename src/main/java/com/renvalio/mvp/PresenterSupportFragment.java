/*
 * AndroidX fragment base that forwards its lifecycle to a PresenterManager keyed by canonical
 * class name. Saved state is captured in onCreate and the manager in onActivityCreated.
 */
package com.renvalio.mvp;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public abstract class PresenterSupportFragment extends Fragment {

    PresenterManager presenterManager;
    private Bundle savedState;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onActivityCreated runs after onCreate and before onStart, so the manager is set by the
        // time onStart uses it.
        presenterManager = getPresenterManager();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedState = savedInstanceState;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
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
        // Only the first start after creation restores the saved bundle; later starts pass null.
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
