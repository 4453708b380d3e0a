/*
 * Dagger factory for the deprecated OrderDisplayInfoProvider, which needs the Application, a date
 * formatter, a due-time helper and the dine-in feature flag. It keeps one provider per dependency
 * and resolves them only when get() runs.
 */
package com.renvalio.orders.utils;

import android.app.Application;

import com.renvalio.ordersapi.featureflags.OrdersDineInFeature;
import com.renvalio.ordersapi.utils.OrderDueTimeBandHelper;
import com.renvalio.utilities.formatting.PrettyDateFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderDisplayInfoProvider_Factory implements Factory<OrderDisplayInfoProvider> {
  // Provider fields mirror the constructor parameters one to one; adding a dependency to
  // OrderDisplayInfoProvider means adding a field, a create() parameter and a newInstance()
  // argument.
  private final Provider<Application> applicationProvider;

  private final Provider<PrettyDateFormatter> dateFormatterProvider;

  private final Provider<OrderDueTimeBandHelper> dueTimeBandHelperProvider;

  private final Provider<OrdersDineInFeature> dineInFeatureProvider;

  public OrderDisplayInfoProvider_Factory(Provider<Application> applicationProvider,
      Provider<PrettyDateFormatter> dateFormatterProvider,
      Provider<OrderDueTimeBandHelper> dueTimeBandHelperProvider,
      Provider<OrdersDineInFeature> dineInFeatureProvider) {
    this.applicationProvider = applicationProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.dueTimeBandHelperProvider = dueTimeBandHelperProvider;
    this.dineInFeatureProvider = dineInFeatureProvider;
  }

  // Each call asks all four providers in constructor order and builds a fresh
  // OrderDisplayInfoProvider; whether the mutable date formatter is shared depends on its
  // provider's scope.
  @Override
  public OrderDisplayInfoProvider get() {
    return newInstance(applicationProvider.get(), dateFormatterProvider.get(), dueTimeBandHelperProvider.get(), dineInFeatureProvider.get());
  }

  public static OrderDisplayInfoProvider_Factory create(
      Provider<Application> applicationProvider,
      Provider<PrettyDateFormatter> dateFormatterProvider,
      Provider<OrderDueTimeBandHelper> dueTimeBandHelperProvider,
      Provider<OrdersDineInFeature> dineInFeatureProvider) {
    return new OrderDisplayInfoProvider_Factory(applicationProvider, dateFormatterProvider, dueTimeBandHelperProvider, dineInFeatureProvider);
  }

  // Lets callers build from ready values without going through providers.
  public static OrderDisplayInfoProvider newInstance(Application application,
      PrettyDateFormatter dateFormatter, OrderDueTimeBandHelper dueTimeBandHelper,
      OrdersDineInFeature dineInFeature) {
    return new OrderDisplayInfoProvider(application, dateFormatter, dueTimeBandHelper, dineInFeature);
  }
}
