package com.renvalio.location.di;

import android.app.Activity;

import com.renvalio.location.data.autocomplete.ChooseAddressAutocompleteAdapter.Callback;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the autocomplete Callback: each get() takes the current Activity and runs the
 * module's fragment lookup, returning either the search-box fragment or NO_OP.
 */
@DaggerGenerated
public final class ChooseAddressActivityModule_ProvidesAutocompleteAdapterCallbackFactory implements Factory<Callback> {
  private final ChooseAddressActivityModule module;

  private final Provider<Activity> activityProvider;

  public ChooseAddressActivityModule_ProvidesAutocompleteAdapterCallbackFactory(ChooseAddressActivityModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Callback get() {
    // Nothing is cached here, so each call repeats the fragment lookup.
    return providesAutocompleteAdapterCallback(module, activityProvider.get());
  }

  public static ChooseAddressActivityModule_ProvidesAutocompleteAdapterCallbackFactory create(ChooseAddressActivityModule module, Provider<Activity> activityProvider) {
    return new ChooseAddressActivityModule_ProvidesAutocompleteAdapterCallbackFactory(module, activityProvider);
  }

  public static Callback providesAutocompleteAdapterCallback(ChooseAddressActivityModule instance,
      Activity activity) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null; the
    // module's NO_OP fallback covers the missing-fragment case.
    return Preconditions.checkNotNullFromProvides(instance.provideAutocompleteAdapterCallback(activity));
  }
}
