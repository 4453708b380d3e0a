/*
 * Builds PackageManagerUtils from a PackageManager pulled from its provider, and leaves the
 * construction to ResetPasswordEmailSentModule. The PackageManager comes from whichever provider
 * is passed to create(), and that provider is resolved again on every get().
 */
package com.renvalio.authorization.ui.fragments.resetpasswordemailsent.di;

import android.content.pm.PackageManager;

import com.renvalio.authorization.ui.utils.PackageManagerUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ResetPasswordEmailSentModule_ProvidesPackageManagerUtilsFactory implements Factory<PackageManagerUtils> {
  /**
   * Resolved on each get(), so whether the PackageManager is reused depends on the provider
   * supplied, not on this class.
   */
  private final Provider<PackageManager> packageManagerProvider;

  public ResetPasswordEmailSentModule_ProvidesPackageManagerUtilsFactory(
      Provider<PackageManager> packageManagerProvider) {
    this.packageManagerProvider = packageManagerProvider;
  }

  @Override
  public PackageManagerUtils get() {
    return providesPackageManagerUtils(packageManagerProvider.get());
  }

  public static ResetPasswordEmailSentModule_ProvidesPackageManagerUtilsFactory create(
      Provider<PackageManager> packageManagerProvider) {
    return new ResetPasswordEmailSentModule_ProvidesPackageManagerUtilsFactory(packageManagerProvider);
  }

  public static PackageManagerUtils providesPackageManagerUtils(PackageManager packageManager) {
    // A null return from the module method fails here with a NullPointerException instead of
    // reaching injection sites.
    return Preconditions.checkNotNullFromProvides(ResetPasswordEmailSentModule.INSTANCE.providesPackageManagerUtils(packageManager));
  }
}
