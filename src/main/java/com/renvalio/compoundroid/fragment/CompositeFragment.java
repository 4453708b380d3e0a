/*
 * Fragment base that sends its lifecycle events to a FragmentEventCallbacks object set from
 * outside. Each call passes the fragment itself, so one callbacks object can serve several
 * fragments. The fragment is also the provider that the callbacks ask for its extensions at create
 * time.
 */
package com.renvalio.compoundroid.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.fragment.app.Fragment;

import com.renvalio.compoundroid.fragment.extensions.FragmentEventsExtension;

import java.util.ArrayList;
import java.util.List;

public class CompositeFragment extends Fragment implements FragmentEventsExtensionsProvider {

    /**
     * Null until setFragmentEventCallbacks is called, and every lifecycle override dereferences
     * it, so it must be set before onCreate runs.
     */
    private FragmentEventCallbacks callbacks;

    @CallSuper
    @Override
    public List<FragmentEventsExtension> getFragmentEventsExtensions() {
        // Returns a new empty list on each call; subclasses call super and add their extensions to
        // it.
        return new ArrayList<>();
    }

    @CallSuper
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        callbacks.onActivityCreated(this, savedInstanceState);
    }

    @CallSuper
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        callbacks.onCreate(this, savedInstanceState);
    }

    @CallSuper
    @Override
    public void onDestroy() {
        // Teardown hooks (pause, stop, destroy view, destroy, save state) notify the callbacks
        // before super, and setup hooks do the reverse, so extensions run while the fragment is
        // still set up.
        callbacks.onDestroy(this);
        super.onDestroy();
    }

    @CallSuper
    @Override
    public void onDestroyView() {
        callbacks.onDestroyView(this);
        super.onDestroyView();
    }

    @CallSuper
    @Override
    public void onPause() {
        callbacks.onPause(this);
        super.onPause();
    }

    @CallSuper
    @Override
    public void onResume() {
        super.onResume();
        callbacks.onResume(this);
    }

    @CallSuper
    @Override
    public void onSaveInstanceState(Bundle outState) {
        callbacks.onSaveInstanceState(this, outState);
        super.onSaveInstanceState(outState);
    }

    @CallSuper
    @Override
    public void onStart() {
        super.onStart();
        callbacks.onStart(this);
    }

    @CallSuper
    @Override
    public void onStop() {
        callbacks.onStop(this);
        super.onStop();
    }

    @CallSuper
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        callbacks.onViewCreated(this, view, savedInstanceState);
    }

    public void setFragmentEventCallbacks(FragmentEventCallbacks callbacks) {
        this.callbacks = callbacks;
    }
}
