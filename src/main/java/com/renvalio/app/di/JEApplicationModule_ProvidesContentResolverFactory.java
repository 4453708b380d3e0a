/*
 * Supplies an Android ContentResolver by resolving the Application from its Provider and passing
 * it to JEApplicationModule.providesContentResolver, with a null check on the result.
 */
package com.renvalio.app.di;

import android.app.Application;
import android.content.ContentResolver;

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
public final class JEApplicationModule_ProvidesContentResolverFactory implements Factory<ContentResolver> {
  private final JEApplicationModule module;

  private final Provider<Application> applicationProvider;

  public JEApplicationModule_ProvidesContentResolverFactory(JEApplicationModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ContentResolver get() {
    // The Application Provider is asked again on every get call, and the module is called again
    // too, because this class caches nothing.
    return providesContentResolver(module, applicationProvider.get());
  }

  public static JEApplicationModule_ProvidesContentResolverFactory create(
      JEApplicationModule module, Provider<Application> applicationProvider) {
    return new JEApplicationModule_ProvidesContentResolverFactory(module, applicationProvider);
  }

  public static ContentResolver providesContentResolver(JEApplicationModule module,
      Application application) {
    // Throws NullPointerException if the module returns null instead of a ContentResolver, so
    // injected fields never receive null from this path.
    return Preconditions.checkNotNullFromProvides(module.providesContentResolver(application));
  }
}
