/*
 * Receives a fragment's lifecycle events, each tagged with the fragment it belongs to, so one
 * implementation can track many fragments; CompositeFragmentEventCallbacks keeps an extension list
 * per fragment and relays each event to it.
 */
package com.renvalio.compoundroid.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

public interface FragmentEventCallbacks {

    void onActivityCreated(Fragment forFragment, Bundle savedInstanceState);

    void onCreate(Fragment forFragment, Bundle savedInstanceState);

    void onDestroy(Fragment forFragment);

    void onDestroyView(Fragment forFragment);

    void onPause(Fragment forFragment);

    void onResume(Fragment forFragment);

    void onSaveInstanceState(Fragment forFragment, Bundle outState);

    void onStart(Fragment forFragment);

    void onStop(Fragment forFragment);

    void onViewCreated(Fragment forFragment, View view, Bundle savedInstanceState);
}
