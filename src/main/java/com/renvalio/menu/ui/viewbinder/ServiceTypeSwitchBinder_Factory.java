/*
 * Supplies ServiceTypeSwitchBinder objects to Dagger, using an IconographyFormatFactory provider
 * held from construction. Each get() call reads that provider once and passes the result to
 * newInstance, which calls the binder's constructor.
 */
package com.renvalio.menu.ui.viewbinder;

import com.renvalio.utilities.ui.icons.IconographyFormatFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ServiceTypeSwitchBinder_Factory implements Factory<ServiceTypeSwitchBinder> {
  private final Provider<IconographyFormatFactory> iconographyFormatFactoryProvider;

  public ServiceTypeSwitchBinder_Factory(
      Provider<IconographyFormatFactory> iconographyFormatFactoryProvider) {
    this.iconographyFormatFactoryProvider = iconographyFormatFactoryProvider;
  }

  /**
   * Only stores the provider; no IconographyFormatFactory is requested until get() is called, so
   * building this factory costs nothing beyond the allocation.
   */
  public static ServiceTypeSwitchBinder_Factory create(
      Provider<IconographyFormatFactory> iconographyFormatFactoryProvider) {
    return new ServiceTypeSwitchBinder_Factory(iconographyFormatFactoryProvider);
  }

  public static ServiceTypeSwitchBinder newInstance(
      IconographyFormatFactory iconographyFormatFactory) {
    return new ServiceTypeSwitchBinder(iconographyFormatFactory);
  }

  @Override
  public ServiceTypeSwitchBinder get() {
    return newInstance(iconographyFormatFactoryProvider.get());
  }
}
