/*
 * Sets two fields on an UnsupportedAndroidVersionActivity that already exists, because the
 * activity is not given these values through its constructor. injectMembers reads each provider
 * once and passes the value to a static setter, which assigns the activity's field directly. That
 * direct assignment only compiles if the fields are not private. create builds the injector from
 * the two providers without calling them.
 */
package com.renvalio.appsupport.version.ui;

import com.renvalio.configuration.AppConfiguration;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class UnsupportedAndroidVersionActivity_MembersInjector implements MembersInjector<UnsupportedAndroidVersionActivity> {
  private final Provider<AppConfiguration> appConfigurationProvider;

  private final Provider<UpgradeActionNavigator> upgradeActionNavigatorProvider;

  public UnsupportedAndroidVersionActivity_MembersInjector(
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<UpgradeActionNavigator> upgradeActionNavigatorProvider) {
    this.appConfigurationProvider = appConfigurationProvider;
    this.upgradeActionNavigatorProvider = upgradeActionNavigatorProvider;
  }

  public static MembersInjector<UnsupportedAndroidVersionActivity> create(
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<UpgradeActionNavigator> upgradeActionNavigatorProvider) {
    return new UnsupportedAndroidVersionActivity_MembersInjector(appConfigurationProvider, upgradeActionNavigatorProvider);
  }

  @Override
  public void injectMembers(UnsupportedAndroidVersionActivity instance) {
    // Fields are set in the order AppConfiguration, then UpgradeActionNavigator, and each provider
    // is queried anew on every injection.
    injectAppConfiguration(instance, appConfigurationProvider.get());
    injectUpgradeActionNavigator(instance, upgradeActionNavigatorProvider.get());
  }

  /**
   * The annotation names the exact field written below, so renaming the field in the activity also
   * requires updating this string.
   */
  @InjectedFieldSignature("com.renvalio.appsupport.version.ui.UnsupportedAndroidVersionActivity.appConfiguration")
  public static void injectAppConfiguration(UnsupportedAndroidVersionActivity instance,
      AppConfiguration appConfiguration) {
    instance.appConfiguration = appConfiguration;
  }

  @InjectedFieldSignature("com.renvalio.appsupport.version.ui.UnsupportedAndroidVersionActivity.upgradeActionNavigator")
  public static void injectUpgradeActionNavigator(UnsupportedAndroidVersionActivity instance,
      UpgradeActionNavigator upgradeActionNavigator) {
    instance.upgradeActionNavigator = upgradeActionNavigator;
  }
}
