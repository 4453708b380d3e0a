/*
 * Builds LegalBinder instances for dependency injection from a list of legal items and a
 * LegalTracker taken from two providers. The static create method wraps the providers, and get
 * resolves both and passes them to newInstance, which callers that already hold the values can use
 * directly.
 */
package com.renvalio.legal.binder;

import com.renvalio.legal.model.LegalItem;
import com.renvalio.legal.tracking.LegalTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

@DaggerGenerated
public final class LegalBinder_Factory implements Factory<LegalBinder> {
  private final Provider<List<LegalItem>> listProvider;

  private final Provider<LegalTracker> trackerProvider;

  public LegalBinder_Factory(Provider<List<LegalItem>> listProvider,
      Provider<LegalTracker> trackerProvider) {
    this.listProvider = listProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public LegalBinder get() {
    // Both providers are queried on every call, so each get returns a new LegalBinder whether or
    // not the providers hand back shared values.
    return newInstance(listProvider.get(), trackerProvider.get());
  }

  public static LegalBinder_Factory create(Provider<List<LegalItem>> listProvider,
      Provider<LegalTracker> trackerProvider) {
    return new LegalBinder_Factory(listProvider, trackerProvider);
  }

  public static LegalBinder newInstance(List<LegalItem> list, LegalTracker legalTracker) {
    return new LegalBinder(list, legalTracker);
  }
}
