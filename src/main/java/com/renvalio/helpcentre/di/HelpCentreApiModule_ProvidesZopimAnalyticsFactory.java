/*
 * Stateless factory that obtains ZopimAnalytics from HelpCentreApiModule.INSTANCE and rejects
 * null.
 */
package com.renvalio.helpcentre.di;

import com.renvalio.helpcentre.analytics.ZopimAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HelpCentreApiModule_ProvidesZopimAnalyticsFactory implements Factory<ZopimAnalytics> {
  @Override
  public ZopimAnalytics get() {
    // Calls the module each time; this factory keeps no ZopimAnalytics between calls.
    return providesZopimAnalytics();
  }

  public static HelpCentreApiModule_ProvidesZopimAnalyticsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ZopimAnalytics providesZopimAnalytics() {
    return Preconditions.checkNotNullFromProvides(HelpCentreApiModule.INSTANCE.providesZopimAnalytics());
  }

  // Lazy holder: the shared factory is created when create first touches INSTANCE, with class
  // initialisation making that happen once.
  private static final class InstanceHolder {
    private static final HelpCentreApiModule_ProvidesZopimAnalyticsFactory INSTANCE = new HelpCentreApiModule_ProvidesZopimAnalyticsFactory();
  }
}
