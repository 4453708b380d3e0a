/*
 * Assembles NewOrderDisplayInfoProvider from ten Dagger providers: the Application, an
 * OrdersDateTimeResolver, a Timer, an OrderDueTimeBandHelper, three feature objects and three
 * finished use cases. The constructor only stores the providers, and nothing is fetched until
 * get(), which reads all ten in constructor order and passes them to newInstance. Because the use
 * cases arrive already built, their own needs, such as the helper and Timer that GetEtaTimeUseCase
 * takes, are met before this constructor runs. The same helper type is therefore requested both
 * directly here and inside the ETA use case.
 */
package com.renvalio.ordersapi.utils;

import android.app.Application;

import com.renvalio.experiment.fullstack.OrdersCancelledSubStatusFeature;
import com.renvalio.experiment.fullstack.OrdersNewStatusHeaderFeature;
import com.renvalio.ordersapi.featureflags.OrdersDineInFeature;
import com.renvalio.utilities.formatting.OrdersDateTimeResolver;
import com.renvalio.utilities.time.Timer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NewOrderDisplayInfoProvider_Factory implements Factory<NewOrderDisplayInfoProvider> {
  private final Provider<Application> applicationProvider;

  private final Provider<OrdersDateTimeResolver> resolverProvider;

  private final Provider<Timer> timerProvider;

  private final Provider<OrderDueTimeBandHelper> helperProvider;

  /**
   * Three feature objects feed the built provider: this cancelled sub-status one, the new status
   * header one and the dine-in one at the end.
   */
  private final Provider<OrdersCancelledSubStatusFeature> cancelledSubStatusFeatureProvider;

  /**
   * Use cases are injected as ready instances rather than built here; GetCancelledTextsUseCase,
   * for one, is constructed from its own Resources, EventLogger and OrdersDineInFeature.
   */
  private final Provider<GetCancelledTextsUseCase> cancelledTextsUseCaseProvider;

  private final Provider<OrdersNewStatusHeaderFeature> newStatusHeaderFeatureProvider;

  private final Provider<GetEtaTimeUseCase> etaTimeUseCaseProvider;

  private final Provider<DineInTitleStatusUseCase> dineInTitleStatusUseCaseProvider;

  private final Provider<OrdersDineInFeature> dineInFeatureProvider;

  public NewOrderDisplayInfoProvider_Factory(Provider<Application> applicationProvider,
      Provider<OrdersDateTimeResolver> resolverProvider, Provider<Timer> timerProvider,
      Provider<OrderDueTimeBandHelper> helperProvider,
      Provider<OrdersCancelledSubStatusFeature> cancelledSubStatusFeatureProvider,
      Provider<GetCancelledTextsUseCase> cancelledTextsUseCaseProvider,
      Provider<OrdersNewStatusHeaderFeature> newStatusHeaderFeatureProvider,
      Provider<GetEtaTimeUseCase> etaTimeUseCaseProvider,
      Provider<DineInTitleStatusUseCase> dineInTitleStatusUseCaseProvider,
      Provider<OrdersDineInFeature> dineInFeatureProvider) {
    this.applicationProvider = applicationProvider;
    this.resolverProvider = resolverProvider;
    this.timerProvider = timerProvider;
    this.helperProvider = helperProvider;
    this.cancelledSubStatusFeatureProvider = cancelledSubStatusFeatureProvider;
    this.cancelledTextsUseCaseProvider = cancelledTextsUseCaseProvider;
    this.newStatusHeaderFeatureProvider = newStatusHeaderFeatureProvider;
    this.etaTimeUseCaseProvider = etaTimeUseCaseProvider;
    this.dineInTitleStatusUseCaseProvider = dineInTitleStatusUseCaseProvider;
    this.dineInFeatureProvider = dineInFeatureProvider;
  }

  @Override
  public NewOrderDisplayInfoProvider get() {
    // All ten providers are read once per call, left to right in the order of newInstance's
    // parameters, and a new NewOrderDisplayInfoProvider is returned each time. If one provider
    // throws, the later ones are not read and no object is built.
    return newInstance(applicationProvider.get(), resolverProvider.get(), timerProvider.get(), helperProvider.get(), cancelledSubStatusFeatureProvider.get(), cancelledTextsUseCaseProvider.get(), newStatusHeaderFeatureProvider.get(), etaTimeUseCaseProvider.get(), dineInTitleStatusUseCaseProvider.get(), dineInFeatureProvider.get());
  }

  public static NewOrderDisplayInfoProvider_Factory create(
      Provider<Application> applicationProvider, Provider<OrdersDateTimeResolver> resolverProvider,
      Provider<Timer> timerProvider, Provider<OrderDueTimeBandHelper> helperProvider,
      Provider<OrdersCancelledSubStatusFeature> cancelledSubStatusFeatureProvider,
      Provider<GetCancelledTextsUseCase> cancelledTextsUseCaseProvider,
      Provider<OrdersNewStatusHeaderFeature> newStatusHeaderFeatureProvider,
      Provider<GetEtaTimeUseCase> etaTimeUseCaseProvider,
      Provider<DineInTitleStatusUseCase> dineInTitleStatusUseCaseProvider,
      Provider<OrdersDineInFeature> dineInFeatureProvider) {
    return new NewOrderDisplayInfoProvider_Factory(applicationProvider, resolverProvider, timerProvider, helperProvider, cancelledSubStatusFeatureProvider, cancelledTextsUseCaseProvider, newStatusHeaderFeatureProvider, etaTimeUseCaseProvider, dineInTitleStatusUseCaseProvider, dineInFeatureProvider);
  }

  /**
   * Parameter names differ from the provider names (context for the Application, dateFormatter for
   * the resolver, timerComponent for the Timer); position is what binds them. A new dependency
   * must therefore sit at the same place in the constructor, create, newInstance and get().
   */
  public static NewOrderDisplayInfoProvider newInstance(Application context,
      OrdersDateTimeResolver dateFormatter, Timer timerComponent,
      OrderDueTimeBandHelper orderTimeBandHelper,
      OrdersCancelledSubStatusFeature cancelledSubStatusFeature,
      GetCancelledTextsUseCase orderCancelledTextsUseCase,
      OrdersNewStatusHeaderFeature newStatusHeaderFeature, GetEtaTimeUseCase etaTimeUseCase,
      DineInTitleStatusUseCase dineInTitleStatusUseCase, OrdersDineInFeature dineInFeature) {
    return new NewOrderDisplayInfoProvider(context, dateFormatter, timerComponent, orderTimeBandHelper, cancelledSubStatusFeature, orderCancelledTextsUseCase, newStatusHeaderFeature, etaTimeUseCase, dineInTitleStatusUseCase, dineInFeature);
  }
}
