/*
 * Supplies a DeferredPermissionsActivityExtension from HomeActivityExtensionsModule. The module
 * gets a Lazy wrapper around the PermissionBroker provider rather than a broker instance, so the
 * broker is obtained only when the extension first reads that Lazy. Every get() call runs the
 * module method again and null-checks its result.
 */
package com.renvalio.home.di;

import com.renvalio.app.extensions.DeferredPermissionsActivityExtension;
import com.renvalio.utilities.permissions.PermissionBroker;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class HomeActivityExtensionsModule_ProvidesDeferredPermissionsActivityExtensionFactory implements Factory<DeferredPermissionsActivityExtension> {
  private final Provider<PermissionBroker> permissionBrokerProvider;

  public HomeActivityExtensionsModule_ProvidesDeferredPermissionsActivityExtensionFactory(
      Provider<PermissionBroker> permissionBrokerProvider) {
    this.permissionBrokerProvider = permissionBrokerProvider;
  }

  @Override
  public DeferredPermissionsActivityExtension get() {
    // DoubleCheck.lazy builds a new Lazy on each call. Each Lazy asks the provider once, on its
    // own first get(), and returns that same broker afterwards.
    return providesDeferredPermissionsActivityExtension(DoubleCheck.lazy(permissionBrokerProvider));
  }

  public static HomeActivityExtensionsModule_ProvidesDeferredPermissionsActivityExtensionFactory create(
      Provider<PermissionBroker> permissionBrokerProvider) {
    return new HomeActivityExtensionsModule_ProvidesDeferredPermissionsActivityExtensionFactory(permissionBrokerProvider);
  }

  public static DeferredPermissionsActivityExtension providesDeferredPermissionsActivityExtension(
      Lazy<PermissionBroker> permissionBroker) {
    return Preconditions.checkNotNullFromProvides(HomeActivityExtensionsModule.INSTANCE.providesDeferredPermissionsActivityExtension(permissionBroker));
  }
}
