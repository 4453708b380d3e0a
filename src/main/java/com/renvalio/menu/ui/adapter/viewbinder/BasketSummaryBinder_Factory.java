/*
 * Produces BasketSummaryBinder objects from four providers: money formatter, basket summary
 * formatter, event logger and adjustment value formatter. The constructor sets them once in final
 * fields. get() resolves all four and passes them to newInstance. newInstance is the one place the
 * binder is constructed, so create(), get() and direct newInstance calls all share one argument
 * order.
 */
package com.renvalio.menu.ui.adapter.viewbinder;

import com.renvalio.analytics.EventLogger;
import com.renvalio.utilities.formatting.AdjustmentValueFormatter;
import com.renvalio.utilities.formatting.MoneyFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BasketSummaryBinder_Factory implements Factory<BasketSummaryBinder> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<BasketSummaryFormatter> basketSummaryFormatterProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<AdjustmentValueFormatter> adjustmentValueFormatterProvider;

  // Providers are stored without null checks, so a missing provider only shows up as a
  // NullPointerException when get() runs.
  public BasketSummaryBinder_Factory(Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<BasketSummaryFormatter> basketSummaryFormatterProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<AdjustmentValueFormatter> adjustmentValueFormatterProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.basketSummaryFormatterProvider = basketSummaryFormatterProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.adjustmentValueFormatterProvider = adjustmentValueFormatterProvider;
  }

  // Resolves the providers in declaration order on every call and returns a fresh binder. Whether
  // the helpers are shared between binders depends on what each provider returns.
  @Override
  public BasketSummaryBinder get() {
    return newInstance(moneyFormatterProvider.get(), basketSummaryFormatterProvider.get(), eventLoggerProvider.get(), adjustmentValueFormatterProvider.get());
  }

  public static BasketSummaryBinder_Factory create(
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<BasketSummaryFormatter> basketSummaryFormatterProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<AdjustmentValueFormatter> adjustmentValueFormatterProvider) {
    return new BasketSummaryBinder_Factory(moneyFormatterProvider, basketSummaryFormatterProvider, eventLoggerProvider, adjustmentValueFormatterProvider);
  }

  public static BasketSummaryBinder newInstance(MoneyFormatter moneyFormatter,
      BasketSummaryFormatter basketSummaryFormatter, EventLogger eventLogger,
      AdjustmentValueFormatter adjustmentValueFormatter) {
    return new BasketSummaryBinder(moneyFormatter, basketSummaryFormatter, eventLogger, adjustmentValueFormatter);
  }
}
