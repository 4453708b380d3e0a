/*
 * Keeps, for each fragment, the list of extensions that fragment supplied, and passes each
 * lifecycle event to them in list order. onCreate opens the fragment's entry and onDestroy closes
 * it, and every other event expects the entry to exist, so calls for a fragment must fall between
 * those two. Any fragment passed to onCreate must implement FragmentEventsExtensionsProvider.
 */
package com.renvalio.compoundroid.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;

import com.renvalio.compoundroid.fragment.extensions.FragmentEventsExtension;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CompositeFragmentEventCallbacks implements FragmentEventCallbacks {

    /**
     * An entry lives from onCreate to onDestroy; outside that window get returns null and the
     * loops below throw NullPointerException.
     */
    private final Map<Fragment, List<FragmentEventsExtension>> extensionsByFragment = new ArrayMap<>();

    private void addExtension(Fragment forFragment, FragmentEventsExtension extension) {
        // Requires the fragment's list to exist already, which onCreate guarantees by putting it
        // in first.
        extensionsByFragment.get(forFragment).add(extension);
        extension.init();
    }

    @Override
    public void onActivityCreated(Fragment forFragment, Bundle savedInstanceState) {
        for (FragmentEventsExtension extension : extensionsByFragment.get(forFragment)) {
            extension.onActivityCreated(savedInstanceState);
        }
    }

    @Override
    public void onCreate(Fragment forFragment, Bundle savedInstanceState) {
        // Replaces any list left for this fragment, so a repeated onCreate starts again from the
        // provider's list rather than appending to the old one.
        extensionsByFragment.put(forFragment, new ArrayList<FragmentEventsExtension>());
        for (FragmentEventsExtension extension : ((FragmentEventsExtensionsProvider) forFragment).getFragmentEventsExtensions()) {
            addExtension(forFragment, extension);
        }
        // Every init runs before any onCreate: with provider list [A, B] the calls are A.init,
        // B.init, A.onCreate, B.onCreate.
        for (FragmentEventsExtension extension : extensionsByFragment.get(forFragment)) {
            extension.onCreate(savedInstanceState);
        }
    }

    @Override
    public void onDestroy(Fragment forFragment) {
        for (FragmentEventsExtension extension : extensionsByFragment.get(forFragment)) {
            extension.onDestroy();
        }
        // Removing the entry drops the map's references to the fragment and its extensions once
        // they have been notified.
        extensionsByFragment.remove(forFragment);
    }

    @Override
    public void onDestroyView(Fragment forFragment) {
        for (FragmentEventsExtension extension : extensionsByFragment.get(forFragment)) {
            extension.onDestroyView();
        }
    }

    @Override
    public void onPause(Fragment forFragment) {
        for (FragmentEventsExtension extension : extensionsByFragment.get(forFragment)) {
            extension.onPause();
        }
    }

    @Override
    public void onResume(Fragment forFragment) {
        for (FragmentEventsExtension extension : extensionsByFragment.get(forFragment)) {
            extension.onResume();
        }
    }

    @Override
    public void onSaveInstanceState(Fragment forFragment, Bundle outState) {
        for (FragmentEventsExtension extension : extensionsByFragment.get(forFragment)) {
            extension.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onStart(Fragment forFragment) {
        for (FragmentEventsExtension extension : extensionsByFragment.get(forFragment)) {
            extension.onStart();
        }
    }

    @Override
    public void onStop(Fragment forFragment) {
        for (FragmentEventsExtension extension : extensionsByFragment.get(forFragment)) {
            extension.onStop();
        }
    }

    @Override
    public void onViewCreated(Fragment forFragment, View view, Bundle savedInstanceState) {
        for (FragmentEventsExtension extension : extensionsByFragment.get(forFragment)) {
            extension.onViewCreated(view, savedInstanceState);
        }
    }
}
