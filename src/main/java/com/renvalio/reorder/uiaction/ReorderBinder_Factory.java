/*
 * Builds ReorderBinder objects for Dagger by asking the injected provider for a
 * ReorderUiActionView on every get call, so each binder receives whatever view the provider yields
 * at that moment.
 */
package com.renvalio.reorder.uiaction;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ReorderBinder_Factory implements Factory<ReorderBinder> {
  private final Provider<ReorderUiActionView> viewProvider;

  public ReorderBinder_Factory(Provider<ReorderUiActionView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public ReorderBinder get() {
    return newInstance(viewProvider.get());
  }

  /**
   * The factory holds a provider, so create returns a new instance per call rather than a shared
   * singleton.
   */
  public static ReorderBinder_Factory create(Provider<ReorderUiActionView> viewProvider) {
    return new ReorderBinder_Factory(viewProvider);
  }

  public static ReorderBinder newInstance(ReorderUiActionView view) {
    return new ReorderBinder(view);
  }
}
