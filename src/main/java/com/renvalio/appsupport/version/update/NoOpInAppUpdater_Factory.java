/*
 * Builds NoOpInAppUpdater instances from a FakeAppUpdateManager and a CoroutineContexts object.
 * create only stores the two providers, and nothing is resolved until get() runs. get() then pulls
 * a manager and a contexts object and hands them to newInstance, the one place the constructor is
 * called.
 */
package com.renvalio.appsupport.version.update;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.renvalio.coroutines.CoroutineContexts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NoOpInAppUpdater_Factory implements Factory<NoOpInAppUpdater> {
  private final Provider<FakeAppUpdateManager> managerProvider;

  private final Provider<CoroutineContexts> contextsProvider;

  public NoOpInAppUpdater_Factory(Provider<FakeAppUpdateManager> managerProvider,
      Provider<CoroutineContexts> contextsProvider) {
    this.managerProvider = managerProvider;
    this.contextsProvider = contextsProvider;
  }

  @Override
  public NoOpInAppUpdater get() {
    // Java evaluates arguments left to right, so the manager provider is always asked before the
    // contexts provider.
    return newInstance(managerProvider.get(), contextsProvider.get());
  }

  public static NoOpInAppUpdater_Factory create(Provider<FakeAppUpdateManager> managerProvider,
      Provider<CoroutineContexts> contextsProvider) {
    return new NoOpInAppUpdater_Factory(managerProvider, contextsProvider);
  }

  public static NoOpInAppUpdater newInstance(FakeAppUpdateManager manager,
      CoroutineContexts contexts) {
    return new NoOpInAppUpdater(manager, contexts);
  }
}
