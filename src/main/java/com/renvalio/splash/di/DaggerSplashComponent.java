/*
 * Wires the splash screen's objects on top of an AppComponent. The Builder checks that both an
 * AppComponent and an Activity were supplied, the constructor builds a provider chain once, and
 * inject fills a SplashActivity's fields from that chain. Experiment settings flow from the
 * AppComponent into each SplashViewModel. That view model is registered in a one-entry ViewModel
 * map that backs a single cached ViewModelFactory. The crash logger and the country code for the
 * animation are read from the AppComponent at each injection.
 */
package com.renvalio.splash.di;

import android.app.Activity;

import androidx.lifecycle.ViewModel;

import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.di.AppComponent;
import com.renvalio.dispatcher.HomeDispatcher;
import com.renvalio.splash.ui.SplashActivity;
import com.renvalio.splash.ui.SplashActivity_MembersInjector;
import com.renvalio.splash.ui.SplashAnimation;
import com.renvalio.splash.ui.SplashViewModel;
import com.renvalio.splash.ui.SplashViewModel_Factory;
import com.renvalio.utilities.viewmodel.ViewModelFactory;
import com.renvalio.utilities.viewmodel.ViewModelFactory_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Map;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerSplashComponent implements SplashComponent {
  private final AppComponent appComponent;

  private final DaggerSplashComponent self = this;

  private Provider<ExperimentManager> experimentManagerProvider;

  private Provider<SplashViewModel> splashViewModelProvider;

  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private DaggerSplashComponent(AppComponent appComponent, Activity activity) {

    this.appComponent = appComponent;
    // Providers must be built here before any inject call, since injectSplashActivity reads
    // viewModelFactoryProvider.
    initialize(appComponent, activity);

  }

  public static SplashComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final AppComponent appComponent, final Activity activity) {
    // Goes back to the AppComponent on every get rather than caching the manager.
    this.experimentManagerProvider = new ExperimentManagerProvider(appComponent);
    this.splashViewModelProvider = SplashViewModel_Factory.create(experimentManagerProvider);
    // The map holds exactly one entry, keyed by SplashViewModel.class; the raw Provider cast lets
    // the SplashViewModel provider stand in for Provider<ViewModel>.
    this.viewModelMapProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(SplashViewModel.class, ((Provider) splashViewModelProvider)).build();
    // SingleCheck gives every injection through this component the same ViewModelFactory, while
    // the view models it creates stay unscoped.
    this.viewModelFactoryProvider = SingleCheck.provider(ViewModelFactory_Factory.create(viewModelMapProvider));
  }

  @Override
  public void inject(SplashActivity splashActivity) {
    injectSplashActivity(splashActivity);
  }

  private SplashActivity injectSplashActivity(SplashActivity instance) {
    SplashActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // A new HomeDispatcher is built for each injection rather than shared.
    SplashActivity_MembersInjector.injectDispatcher(instance, new HomeDispatcher());
    // checkNotNullFromComponent throws NullPointerException if the AppComponent hands back null;
    // the same holds for the country code and the experiment manager.
    SplashActivity_MembersInjector.injectCrashLogger(instance, Preconditions.checkNotNullFromComponent(appComponent.crashLogger()));
    SplashActivity_MembersInjector.injectSplashAnimation(instance, createSplashAnimation());
    return instance;
  }

  private SplashAnimation createSplashAnimation() {
    return new SplashAnimation(Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
  }

  private static final class ExperimentManagerProvider implements Provider<ExperimentManager> {
    private final AppComponent appComponent;

    ExperimentManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ExperimentManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.experimentManager());
    }
  }

  private static final class Builder implements SplashComponent.Builder {
    private AppComponent appComponent;

    private Activity activity;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder activity(Activity activity) {
      Preconditions.checkNotNull(activity);
      this.activity = activity;
      return this;
    }

    @Override
    public SplashComponent build() {
      // Activity is checked before AppComponent, so when both are missing the
      // IllegalStateException names Activity.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSplashComponent(appComponent, activity);
    }
  }
}
