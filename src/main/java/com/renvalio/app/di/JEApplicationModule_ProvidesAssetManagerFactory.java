/*
 * Supplies the application's AssetManager. get resolves the Application from its provider and asks
 * the module for its assets through the static helper, which rejects a null result. This factory
 * caches nothing, so every get goes back to the Application.
 */
package com.renvalio.app.di;

import android.app.Application;
import android.content.res.AssetManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class JEApplicationModule_ProvidesAssetManagerFactory implements Factory<AssetManager> {
  private final JEApplicationModule module;

  private final Provider<Application> applicationProvider;

  public JEApplicationModule_ProvidesAssetManagerFactory(JEApplicationModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    // Stored without being resolved. The Application is read lazily in get.
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AssetManager get() {
    // The Application provider is read on every call, then passed to the module's getAssets
    // wrapper.
    return providesAssetManager(module, applicationProvider.get());
  }

  public static JEApplicationModule_ProvidesAssetManagerFactory create(JEApplicationModule module,
      Provider<Application> applicationProvider) {
    return new JEApplicationModule_ProvidesAssetManagerFactory(module, applicationProvider);
  }

  public static AssetManager providesAssetManager(JEApplicationModule instance,
      Application application) {
    // Throws NullPointerException if getAssets returns null, so injection sites can rely on
    // receiving a non-null AssetManager.
    return Preconditions.checkNotNullFromProvides(instance.providesAssetManager(application));
  }
}
