/*
 * Builds GetHeaderLocationUseCase objects for Dagger from a single Appboy provider. The provider
 * is stored at construction and read on each get(), so each call yields a new use case holding
 * whatever Appboy instance the provider returns at that moment.
 */
package com.renvalio.offers.ui.header;

import com.appboy.Appboy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetHeaderLocationUseCase_Factory implements Factory<GetHeaderLocationUseCase> {
  private final Provider<Appboy> appboyProvider;

  public GetHeaderLocationUseCase_Factory(Provider<Appboy> appboyProvider) {
    this.appboyProvider = appboyProvider;
  }

  @Override
  public GetHeaderLocationUseCase get() {
    return newInstance(appboyProvider.get());
  }

  public static GetHeaderLocationUseCase_Factory create(Provider<Appboy> appboyProvider) {
    return new GetHeaderLocationUseCase_Factory(appboyProvider);
  }

  public static GetHeaderLocationUseCase newInstance(Appboy appboy) {
    return new GetHeaderLocationUseCase(appboy);
  }
}
