/*
 * Supplies the extensions a fragment wants driven; the callbacks read it during onCreate.
 */
package com.renvalio.compoundroid.fragment;

import com.renvalio.compoundroid.fragment.extensions.FragmentEventsExtension;

import java.util.List;

public interface FragmentEventsExtensionsProvider {
    List<FragmentEventsExtension> getFragmentEventsExtensions();
}
