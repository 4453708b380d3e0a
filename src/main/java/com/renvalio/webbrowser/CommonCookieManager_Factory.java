/*
 * Dagger factory that builds a CommonCookieManager from a provided CookieManager.
 */
package com.renvalio.webbrowser;

import android.webkit.CookieManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings("nullness")
public final class CommonCookieManager_Factory implements Factory<CommonCookieManager> {
  private final Provider<CookieManager> cookieManagerProvider;

  public CommonCookieManager_Factory(Provider<CookieManager> cookieManagerProvider) {
    this.cookieManagerProvider = cookieManagerProvider;
  }

  @Override
  public CommonCookieManager get() {
    // Builds a new CommonCookieManager on every call, fetching a CookieManager from the provider
    // each time.
    return newInstance(cookieManagerProvider.get());
  }

  /**
   * Static entry point that only wraps the provider; nothing is fetched until get is called.
   */
  public static CommonCookieManager_Factory create(
      Provider<CookieManager> cookieManagerProvider) {
    return new CommonCookieManager_Factory(cookieManagerProvider);
  }

  /**
   * Builds directly from an existing CookieManager, without any provider.
   */
  public static CommonCookieManager newInstance(CookieManager cookieManager) {
    return new CommonCookieManager(cookieManager);
  }
}
