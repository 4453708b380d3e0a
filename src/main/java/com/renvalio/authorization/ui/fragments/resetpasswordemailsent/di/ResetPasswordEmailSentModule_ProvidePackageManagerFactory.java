/*
 * Supplies a PackageManager to the dependency graph by asking ResetPasswordEmailSentModule for
 * one, using the Application taken from the injected provider. get() hands off to the static
 * providePackageManager, so the instance path and the static path share the same null check.
 */
package com.renvalio.authorization.ui.fragments.resetpasswordemailsent.di;

import android.app.Application;
import android.content.pm.PackageManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ResetPasswordEmailSentModule_ProvidePackageManagerFactory implements Factory<PackageManager> {
  /**
   * Queried on every get() call, because this factory caches neither the Application nor the
   * PackageManager.
   */
  private final Provider<Application> applicationProvider;

  public ResetPasswordEmailSentModule_ProvidePackageManagerFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PackageManager get() {
    return providePackageManager(applicationProvider.get());
  }

  public static ResetPasswordEmailSentModule_ProvidePackageManagerFactory create(
      Provider<Application> applicationProvider) {
    return new ResetPasswordEmailSentModule_ProvidePackageManagerFactory(applicationProvider);
  }

  public static PackageManager providePackageManager(Application application) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so null never enters the graph.
    return Preconditions.checkNotNullFromProvides(ResetPasswordEmailSentModule.INSTANCE.providePackageManager(application));
  }
}
