/*
 * Supplies an android.webkit.CookieManager from a WebBrowserModule instance. get() forwards to the
 * static helper, which calls the module and rejects null. Nothing here caches, so each request
 * goes back to the module.
 */
package com.renvalio.di.modules;

import android.webkit.CookieManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class WebBrowserModule_ProvidesCookieManager$di_releaseFactory implements Factory<CookieManager> {
  private final WebBrowserModule module;

  public WebBrowserModule_ProvidesCookieManager$di_releaseFactory(WebBrowserModule module) {
    this.module = module;
  }

  @Override
  public CookieManager get() {
    return providesCookieManager$di_release(module);
  }

  public static WebBrowserModule_ProvidesCookieManager$di_releaseFactory create(
      WebBrowserModule module) {
    return new WebBrowserModule_ProvidesCookieManager$di_releaseFactory(module);
  }

  public static CookieManager providesCookieManager$di_release(WebBrowserModule instance) {
    // A null result from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesCookieManager$di_release());
  }
}
