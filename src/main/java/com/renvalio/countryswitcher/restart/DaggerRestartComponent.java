/*
 * Implements RestartComponent, whose one shown job is filling RestartActivity's AppRestarter
 * field. Callers obtain it through factory().create(appComponent), which rejects a null component.
 * Each inject call builds a new AppRestarter around a new SplashDispatcher instead of reusing one.
 */
package com.renvalio.countryswitcher.restart;

import com.renvalio.di.AppComponent;
import com.renvalio.dispatcher.SplashDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerRestartComponent implements RestartComponent {
  private final DaggerRestartComponent restartComponent = this;

  private DaggerRestartComponent(AppComponent appComponent) {

  }

  @Override
  public void inject(RestartActivity restartActivity) {
    injectRestartActivity(restartActivity);
  }

  // Nothing is cached, so every injected activity gets its own AppRestarter and SplashDispatcher.
  private AppRestarter createAppRestarter() {
    return new AppRestarter(new SplashDispatcher());
  }

  private RestartActivity injectRestartActivity(RestartActivity instance) {
    RestartActivity_MembersInjector.injectAppRestarter(instance, createAppRestarter());
    return instance;
  }

  public static RestartComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements RestartComponent.Factory {
    @Override
    public RestartComponent create(AppComponent appComponent) {
      // A null component throws NullPointerException before any component is constructed.
      Preconditions.checkNotNull(appComponent);
      return new DaggerRestartComponent(appComponent);
    }
  }
}
