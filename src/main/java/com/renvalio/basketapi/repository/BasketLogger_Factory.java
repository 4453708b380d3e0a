/*
 * Wraps a Kirk provider and, on each get(), resolves it and passes the result to a new
 * BasketLogger.
 */
package com.renvalio.basketapi.repository;

import com.renvalio.kirk.Kirk;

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
public final class BasketLogger_Factory implements Factory<BasketLogger> {
  private final Provider<Kirk> kirkProvider;

  public BasketLogger_Factory(Provider<Kirk> kirkProvider) {
    this.kirkProvider = kirkProvider;
  }

  @Override
  public BasketLogger get() {
    return newInstance(kirkProvider.get());
  }

  public static BasketLogger_Factory create(Provider<Kirk> kirkProvider) {
    return new BasketLogger_Factory(kirkProvider);
  }

  // Constructs the logger from an already resolved Kirk; get() delegates here, so both routes
  // build the logger the same way.
  public static BasketLogger newInstance(Kirk kirk) {
    return new BasketLogger(kirk);
  }
}
