/*
 * Assembles ReorderParams from four Strings and a location value, each read from its own provider,
 * and passes them to ReorderModule.INSTANCE.provideInput. In the reorder component all five inputs
 * come from the same Activity through the sibling ReorderModule factories. Those inputs may be
 * null, but the combined result may not. Nothing is cached, so each get re-reads every input.
 */
package com.renvalio.reorder.di;

import com.renvalio.dispatcher.Dispatcher;
import com.renvalio.reorder.model.ReorderParams;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReorderModule_ProvideInputFactory implements Factory<ReorderParams> {
  // The four String providers share one type, so they are told apart only by their position in the
  // constructor and in create.
  private final Provider<String> restaurantIdProvider;

  private final Provider<String> orderNumberProvider;

  private final Provider<String> orderIdProvider;

  private final Provider<String> restaurantSeoNameProvider;

  private final Provider<Dispatcher.Reorder.LocationParams> menuLocationParamsProvider;

  public ReorderModule_ProvideInputFactory(Provider<String> restaurantIdProvider,
      Provider<String> orderNumberProvider, Provider<String> orderIdProvider,
      Provider<String> restaurantSeoNameProvider,
      Provider<Dispatcher.Reorder.LocationParams> menuLocationParamsProvider) {
    this.restaurantIdProvider = restaurantIdProvider;
    this.orderNumberProvider = orderNumberProvider;
    this.orderIdProvider = orderIdProvider;
    this.restaurantSeoNameProvider = restaurantSeoNameProvider;
    this.menuLocationParamsProvider = menuLocationParamsProvider;
  }

  @Override
  public ReorderParams get() {
    // Argument order matters: swapping restaurantIdProvider and orderIdProvider, for example,
    // would still compile but pass each value into the other's slot.
    return provideInput(restaurantIdProvider.get(), orderNumberProvider.get(), orderIdProvider.get(), restaurantSeoNameProvider.get(), menuLocationParamsProvider.get());
  }

  public static ReorderModule_ProvideInputFactory create(Provider<String> restaurantIdProvider,
      Provider<String> orderNumberProvider, Provider<String> orderIdProvider,
      Provider<String> restaurantSeoNameProvider,
      Provider<Dispatcher.Reorder.LocationParams> menuLocationParamsProvider) {
    return new ReorderModule_ProvideInputFactory(restaurantIdProvider, orderNumberProvider, orderIdProvider, restaurantSeoNameProvider, menuLocationParamsProvider);
  }

  public static ReorderParams provideInput(String restaurantId, String orderNumber, String orderId,
      String restaurantSeoName, Dispatcher.Reorder.LocationParams menuLocationParams) {
    // Null inputs pass through unchanged; only the assembled ReorderParams is checked, and a null
    // one raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(ReorderModule.INSTANCE.provideInput(restaurantId, orderNumber, orderId, restaurantSeoName, menuLocationParams));
  }
}
