package com.renvalio.location.di;

import android.app.Activity;
import android.widget.Filter;

import com.renvalio.location.data.autocomplete.ChooseAddressAutocompleteAdapter;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that produces the autocomplete adapter by calling the module's
 * provideAutocompleteAdapter with the Activity and a lazily resolved Filter. get() builds a new
 * adapter on every call; keeping one per activity comes from the component wrapping this factory,
 * not from the factory itself.
 */
@DaggerGenerated
public final class ChooseAddressActivityModule_ProvideChooseAddressAutocompleteAdapterFactory implements Factory<ChooseAddressAutocompleteAdapter> {
  private final ChooseAddressActivityModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<Filter> filterProvider;

  public ChooseAddressActivityModule_ProvideChooseAddressAutocompleteAdapterFactory(ChooseAddressActivityModule module, Provider<Activity> activityProvider, Provider<Filter> filterProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.filterProvider = filterProvider;
  }

  @Override
  public ChooseAddressAutocompleteAdapter get() {
    // DoubleCheck.lazy wraps the filter provider so the filter is resolved on the first get() and
    // the same instance is returned afterwards, which lets the filter depend back on this adapter.
    return provideChooseAddressAutocompleteAdapter(module, activityProvider.get(), DoubleCheck.lazy(filterProvider));
  }

  public static ChooseAddressActivityModule_ProvideChooseAddressAutocompleteAdapterFactory create(ChooseAddressActivityModule module, Provider<Activity> activityProvider, Provider<Filter> filterProvider) {
    return new ChooseAddressActivityModule_ProvideChooseAddressAutocompleteAdapterFactory(module, activityProvider, filterProvider);
  }

  public static ChooseAddressAutocompleteAdapter provideChooseAddressAutocompleteAdapter(ChooseAddressActivityModule instance, Activity activity, Lazy<Filter> filter) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAutocompleteAdapter(activity, filter));
  }
}
