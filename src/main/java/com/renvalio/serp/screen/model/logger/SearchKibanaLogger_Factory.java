/*
 * Creates a SearchKibanaLogger by calling its constructor with the Kirk obtained from the injected
 * provider, so each get() builds a new logger. newInstance lets callers that already hold a Kirk
 * skip the provider. Its output is one of the two inputs ErrorLogger_Factory needs.
 */
package com.renvalio.serp.screen.model.logger;

import com.renvalio.kirk.Kirk;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SearchKibanaLogger_Factory implements Factory<SearchKibanaLogger> {
  private final Provider<Kirk> kirkProvider;

  public SearchKibanaLogger_Factory(Provider<Kirk> kirkProvider) {
    this.kirkProvider = kirkProvider;
  }

  @Override
  public SearchKibanaLogger get() {
    return newInstance(kirkProvider.get());
  }

  public static SearchKibanaLogger_Factory create(Provider<Kirk> kirkProvider) {
    return new SearchKibanaLogger_Factory(kirkProvider);
  }

  public static SearchKibanaLogger newInstance(Kirk kirk) {
    return new SearchKibanaLogger(kirk);
  }
}
