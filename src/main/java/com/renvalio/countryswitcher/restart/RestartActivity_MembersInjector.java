/*
 * Sets RestartActivity's appRestarter field in one of two ways. The instance form asks its
 * provider for an AppRestarter on each injectMembers call. The static injectAppRestarter is called
 * directly by components such as DaggerRestartComponent with an object they already built.
 */
package com.renvalio.countryswitcher.restart;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RestartActivity_MembersInjector implements MembersInjector<RestartActivity> {
  private final Provider<AppRestarter> appRestarterProvider;

  public RestartActivity_MembersInjector(Provider<AppRestarter> appRestarterProvider) {
    this.appRestarterProvider = appRestarterProvider;
  }

  public static MembersInjector<RestartActivity> create(
      Provider<AppRestarter> appRestarterProvider) {
    return new RestartActivity_MembersInjector(appRestarterProvider);
  }

  @Override
  public void injectMembers(RestartActivity instance) {
    injectAppRestarter(instance, appRestarterProvider.get());
  }

  @InjectedFieldSignature("com.renvalio.countryswitcher.restart.RestartActivity.appRestarter")
  public static void injectAppRestarter(RestartActivity instance, AppRestarter appRestarter) {
    // Writes the field directly, so the field cannot be private to RestartActivity, and any
    // earlier value is overwritten.
    instance.appRestarter = appRestarter;
  }
}
