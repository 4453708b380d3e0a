/*
 * Provides a FakeAppUpdateManager from the Play Core testing package. AppSupportModule builds it
 * from the Application that get() resolves on every call.
 */
package com.renvalio.appsupport.version.di;

import android.app.Application;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AppSupportModule_ProvidesFakeUpdateManagerFactory implements Factory<FakeAppUpdateManager> {
  private final Provider<Application> applicationProvider;

  public AppSupportModule_ProvidesFakeUpdateManagerFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FakeAppUpdateManager get() {
    return providesFakeUpdateManager(applicationProvider.get());
  }

  public static AppSupportModule_ProvidesFakeUpdateManagerFactory create(
      Provider<Application> applicationProvider) {
    return new AppSupportModule_ProvidesFakeUpdateManagerFactory(applicationProvider);
  }

  public static FakeAppUpdateManager providesFakeUpdateManager(Application application) {
    // The Application is handed to the module method unchanged, and a null return becomes a
    // NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(AppSupportModule.INSTANCE.providesFakeUpdateManager(application));
  }
}
