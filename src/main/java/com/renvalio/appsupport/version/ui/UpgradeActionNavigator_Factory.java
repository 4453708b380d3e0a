/*
 * Creates UpgradeActionNavigator objects from providers of an Activity, an AppConfiguration and a
 * PlayStoreDispatcher. get() reads all three providers on each call and hands them to newInstance,
 * which calls the navigator's constructor in the same argument order.
 */
package com.renvalio.appsupport.version.ui;

import android.app.Activity;

import com.renvalio.configuration.AppConfiguration;
import com.renvalio.dispatcher.PlayStoreDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UpgradeActionNavigator_Factory implements Factory<UpgradeActionNavigator> {
  /**
   * Despite the field name, this provides an Activity, not a plain Context, so the navigator can
   * only be built where an Activity binding exists.
   */
  private final Provider<Activity> contextProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  private final Provider<PlayStoreDispatcher> playStoreDispatcherProvider;

  public UpgradeActionNavigator_Factory(Provider<Activity> contextProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<PlayStoreDispatcher> playStoreDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.playStoreDispatcherProvider = playStoreDispatcherProvider;
  }

  @Override
  public UpgradeActionNavigator get() {
    // Each call returns a new navigator tied to whatever Activity the provider yields at that
    // moment.
    return newInstance(contextProvider.get(), appConfigurationProvider.get(), playStoreDispatcherProvider.get());
  }

  public static UpgradeActionNavigator_Factory create(Provider<Activity> contextProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<PlayStoreDispatcher> playStoreDispatcherProvider) {
    return new UpgradeActionNavigator_Factory(contextProvider, appConfigurationProvider, playStoreDispatcherProvider);
  }

  public static UpgradeActionNavigator newInstance(Activity context,
      AppConfiguration appConfiguration, PlayStoreDispatcher playStoreDispatcher) {
    return new UpgradeActionNavigator(context, appConfiguration, playStoreDispatcher);
  }
}
