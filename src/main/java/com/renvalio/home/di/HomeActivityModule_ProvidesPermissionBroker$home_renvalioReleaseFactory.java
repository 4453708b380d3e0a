/*
 * Supplies a PermissionBroker by passing a PermissionCompatUtil, taken from its own provider, to
 * HomeActivityModule, and rejects a null result with a NullPointerException. When this factory
 * serves as the Provider<PermissionBroker> that the deferred-permissions extension factory wraps
 * in a Lazy, this get() runs only once that Lazy is first read.
 */
package com.renvalio.home.di;

import com.renvalio.utilities.compatibility.PermissionCompatUtil;
import com.renvalio.utilities.permissions.PermissionBroker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class HomeActivityModule_ProvidesPermissionBroker$home_renvalioReleaseFactory implements Factory<PermissionBroker> {
  private final Provider<PermissionCompatUtil> permissionCompatUtilProvider;

  public HomeActivityModule_ProvidesPermissionBroker$home_renvalioReleaseFactory(
      Provider<PermissionCompatUtil> permissionCompatUtilProvider) {
    this.permissionCompatUtilProvider = permissionCompatUtilProvider;
  }

  @Override
  public PermissionBroker get() {
    // A PermissionCompatUtil is requested from its provider on every call, before the module is
    // invoked.
    return providesPermissionBroker$home_renvalioRelease(permissionCompatUtilProvider.get());
  }

  public static HomeActivityModule_ProvidesPermissionBroker$home_renvalioReleaseFactory create(
      Provider<PermissionCompatUtil> permissionCompatUtilProvider) {
    return new HomeActivityModule_ProvidesPermissionBroker$home_renvalioReleaseFactory(permissionCompatUtilProvider);
  }

  public static PermissionBroker providesPermissionBroker$home_renvalioRelease(
      PermissionCompatUtil permissionCompatUtil) {
    return Preconditions.checkNotNullFromProvides(HomeActivityModule.INSTANCE.providesPermissionBroker$home_renvalioRelease(permissionCompatUtil));
  }
}
