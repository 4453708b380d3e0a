/*
 * Dagger factory that builds a HelpCentreLoginActivityResultDelegate from a HelpCentreAnalytics
 * obtained through the held provider.
 */
package com.renvalio.helpcentre.delegate;

import com.renvalio.helpcentre.analytics.HelpCentreAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HelpCentreLoginActivityResultDelegate_Factory implements Factory<HelpCentreLoginActivityResultDelegate> {
  private final Provider<HelpCentreAnalytics> analyticsProvider;

  public HelpCentreLoginActivityResultDelegate_Factory(
      Provider<HelpCentreAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public HelpCentreLoginActivityResultDelegate get() {
    // Looks up the analytics object on every call and constructs a new delegate each time; no
    // instance is kept here.
    return newInstance(analyticsProvider.get());
  }

  public static HelpCentreLoginActivityResultDelegate_Factory create(
      Provider<HelpCentreAnalytics> analyticsProvider) {
    return new HelpCentreLoginActivityResultDelegate_Factory(analyticsProvider);
  }

  // Builds the delegate directly from an analytics object, for callers that have no provider.
  public static HelpCentreLoginActivityResultDelegate newInstance(HelpCentreAnalytics analytics) {
    return new HelpCentreLoginActivityResultDelegate(analytics);
  }
}
