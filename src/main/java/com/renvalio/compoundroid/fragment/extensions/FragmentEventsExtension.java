/*
 * Per-extension fragment lifecycle hooks; init runs when the extension is registered, before any
 * onCreate, and the other methods mirror the fragment's callbacks.
 */
package com.renvalio.compoundroid.fragment.extensions;

import android.os.Bundle;
import android.view.View;

public interface FragmentEventsExtension {

    void init();

    void onActivityCreated(Bundle savedInstanceState);

    void onCreate(Bundle savedInstanceState);

    void onDestroy();

    void onDestroyView();

    void onPause();

    void onResume();

    void onSaveInstanceState(Bundle outState);

    void onStart();

    void onStop();

    void onViewCreated(View view, Bundle savedInstanceState);
}
