/*
 * Makes the FacebookAnalyticsTool from an enabled flag and a FacebookWrapper, calling
 * providesFacebookAnalyticsTool on the stored AnalyticsModule. The wrapper type is the one built
 * by the FacebookWrapper factory, which takes a Boolean flag of its own. A single request here can
 * therefore resolve Boolean bindings in two places.
 */
package com.renvalio.di.modules;

import com.renvalio.analytics.FacebookWrapper;
import com.renvalio.analytics.analyticstools.FacebookAnalyticsTool;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AnalyticsModule_ProvidesFacebookAnalyticsToolFactory implements Factory<FacebookAnalyticsTool> {
  private final AnalyticsModule module;

  /**
   * The flag is boxed in the provider and unboxed at get, so a null value fails with a
   * NullPointerException.
   */
  private final Provider<Boolean> isEnabledProvider;

  private final Provider<FacebookWrapper> facebookWrapperProvider;

  public AnalyticsModule_ProvidesFacebookAnalyticsToolFactory(AnalyticsModule module,
      Provider<Boolean> isEnabledProvider, Provider<FacebookWrapper> facebookWrapperProvider) {
    this.module = module;
    this.isEnabledProvider = isEnabledProvider;
    this.facebookWrapperProvider = facebookWrapperProvider;
  }

  @Override
  public FacebookAnalyticsTool get() {
    // On every call the flag is resolved first, then the wrapper.
    return providesFacebookAnalyticsTool(module, isEnabledProvider.get(), facebookWrapperProvider.get());
  }

  public static AnalyticsModule_ProvidesFacebookAnalyticsToolFactory create(AnalyticsModule module,
      Provider<Boolean> isEnabledProvider, Provider<FacebookWrapper> facebookWrapperProvider) {
    return new AnalyticsModule_ProvidesFacebookAnalyticsToolFactory(module, isEnabledProvider, facebookWrapperProvider);
  }

  public static FacebookAnalyticsTool providesFacebookAnalyticsTool(AnalyticsModule instance,
      boolean isEnabled, FacebookWrapper facebookWrapper) {
    // Either the module returns a non-null tool or this call throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesFacebookAnalyticsTool(isEnabled, facebookWrapper));
  }
}
