/*
 * Supplies a FlowTypeBinder built from HelpCentreAnalytics, a Clock and an
 * OrdersTimeBandsPostOrderFeature. get() resolves the three providers in that order and passes the
 * values to HelpCentreModule.INSTANCE.providesFlowTypeBinder$helpcentre_renvalioRelease. The
 * static method does the same with values already in hand and rejects a null binder.
 */
package com.renvalio.helpcentre.di;

import com.renvalio.experiment.fullstack.OrdersTimeBandsPostOrderFeature;
import com.renvalio.helpcentre.analytics.HelpCentreAnalytics;
import com.renvalio.helpcentre.ui.order.chapi.FlowTypeBinder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.time.Clock;

import javax.inject.Provider;

@DaggerGenerated
public final class HelpCentreModule_ProvidesFlowTypeBinder$helpcentre_renvalioReleaseFactory implements Factory<FlowTypeBinder> {
  private final Provider<HelpCentreAnalytics> analyticsProvider;

  /**
   * The Clock comes in through the graph rather than from the system, so the binder sees whatever
   * Clock the graph binds.
   */
  private final Provider<Clock> clockProvider;

  private final Provider<OrdersTimeBandsPostOrderFeature> featureProvider;

  public HelpCentreModule_ProvidesFlowTypeBinder$helpcentre_renvalioReleaseFactory(
      Provider<HelpCentreAnalytics> analyticsProvider, Provider<Clock> clockProvider,
      Provider<OrdersTimeBandsPostOrderFeature> featureProvider) {
    this.analyticsProvider = analyticsProvider;
    this.clockProvider = clockProvider;
    this.featureProvider = featureProvider;
  }

  @Override
  public FlowTypeBinder get() {
    // The three lookups run again on every call because this factory keeps no result.
    return providesFlowTypeBinder$helpcentre_renvalioRelease(analyticsProvider.get(), clockProvider.get(), featureProvider.get());
  }

  public static HelpCentreModule_ProvidesFlowTypeBinder$helpcentre_renvalioReleaseFactory create(
      Provider<HelpCentreAnalytics> analyticsProvider, Provider<Clock> clockProvider,
      Provider<OrdersTimeBandsPostOrderFeature> featureProvider) {
    return new HelpCentreModule_ProvidesFlowTypeBinder$helpcentre_renvalioReleaseFactory(analyticsProvider, clockProvider, featureProvider);
  }

  /**
   * The parameter named featureProvider holds a resolved OrdersTimeBandsPostOrderFeature, not a
   * Provider; get() has already called featureProvider.get() before it reaches this method.
   */
  public static FlowTypeBinder providesFlowTypeBinder$helpcentre_renvalioRelease(
      HelpCentreAnalytics analytics, Clock clock,
      OrdersTimeBandsPostOrderFeature featureProvider) {
    return Preconditions.checkNotNullFromProvides(HelpCentreModule.INSTANCE.providesFlowTypeBinder$helpcentre_renvalioRelease(analytics, clock, featureProvider));
  }
}
