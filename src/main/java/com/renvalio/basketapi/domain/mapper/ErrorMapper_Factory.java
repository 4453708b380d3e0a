/*
 * Supplies ErrorMapper objects to Dagger's graph: the ConnectivityChecker provider is stored at
 * construction and is only queried inside get(), which hands the result to newInstance.
 */
package com.renvalio.basketapi.domain.mapper;

import com.renvalio.utilities.ConnectivityChecker;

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
public final class ErrorMapper_Factory implements Factory<ErrorMapper> {
  // Read on every get() call, so each new ErrorMapper receives whatever checker the provider
  // returns at that moment.
  private final Provider<ConnectivityChecker> connectivityCheckerProvider;

  public ErrorMapper_Factory(Provider<ConnectivityChecker> connectivityCheckerProvider) {
    this.connectivityCheckerProvider = connectivityCheckerProvider;
  }

  @Override
  public ErrorMapper get() {
    return newInstance(connectivityCheckerProvider.get());
  }

  public static ErrorMapper_Factory create(
      Provider<ConnectivityChecker> connectivityCheckerProvider) {
    return new ErrorMapper_Factory(connectivityCheckerProvider);
  }

  // Builds the mapper directly from a checker the caller already holds; get() routes through here,
  // so both paths construct the mapper the same way.
  public static ErrorMapper newInstance(ConnectivityChecker connectivityChecker) {
    return new ErrorMapper(connectivityChecker);
  }
}
