/*
 * Supplies DineInTitleStatusUseCase objects to Dagger: the two providers are stored when the
 * factory is built, and each get() pulls a Context and an OrdersDateTimeResolver from them and
 * passes both to newInstance, which calls the constructor. create and newInstance let callers
 * build the factory or the object without an existing factory.
 */
package com.renvalio.ordersapi.utils;

import android.content.Context;

import com.renvalio.utilities.formatting.OrdersDateTimeResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DineInTitleStatusUseCase_Factory implements Factory<DineInTitleStatusUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<OrdersDateTimeResolver> resolverProvider;

  public DineInTitleStatusUseCase_Factory(Provider<Context> contextProvider,
      Provider<OrdersDateTimeResolver> resolverProvider) {
    this.contextProvider = contextProvider;
    this.resolverProvider = resolverProvider;
  }

  @Override
  public DineInTitleStatusUseCase get() {
    // Both providers are asked on every call, context first, and a new DineInTitleStatusUseCase is
    // built each time; whether the arguments themselves are shared depends on how the providers
    // are bound.
    return newInstance(contextProvider.get(), resolverProvider.get());
  }

  public static DineInTitleStatusUseCase_Factory create(Provider<Context> contextProvider,
      Provider<OrdersDateTimeResolver> resolverProvider) {
    return new DineInTitleStatusUseCase_Factory(contextProvider, resolverProvider);
  }

  /**
   * Static, so the object can be built from ready values without any providers.
   */
  public static DineInTitleStatusUseCase newInstance(Context context,
      OrdersDateTimeResolver resolver) {
    return new DineInTitleStatusUseCase(context, resolver);
  }
}
