/*
 * Builds a BootstrapDependenciesThatNeedExpManagerReady for Dagger by passing nine resolved
 * dependencies to JEApplicationModule.providesBootstrapDependenciesThatNeedExpManagerReady. The
 * constructor, or the create method that wraps it, stores the module and one Provider per
 * dependency. Then get resolves each Provider in parameter order and hands the values to the
 * static helper, which calls the module and turns a null result into an exception. Nothing is
 * cached in this class, so every get call reaches the module again.
 */
package com.renvalio.app.di;

import android.app.Application;

import com.renvalio.app.BootstrapDependenciesThatNeedExpManagerReady;
import com.renvalio.appsupport.tracker.ApplicationForegroundedObserver;
import com.renvalio.braze.Braze;
import com.renvalio.braze.OfferBrazeSynchronizationTracker;
import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.coroutines.ApplicationScope;
import com.renvalio.coroutines.CoroutineContexts;
import com.renvalio.experiment.fullstack.ExperimentImpressionTracker;
import com.renvalio.media.ImageLoader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so the graph can use it wherever a Provider of
 * BootstrapDependenciesThatNeedExpManagerReady is expected; any scoping or caching must come from
 * whatever wraps it.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class JEApplicationModule_ProvidesBootstrapDependenciesThatNeedExpManagerReadyFactory implements Factory<BootstrapDependenciesThatNeedExpManagerReady> {
  // Shared by every get call; the module method it exposes does the real construction, and this
  // class only gathers its inputs.
  private final JEApplicationModule module;

  // Each Provider field is resolved again on every get call; whether that yields a new or a shared
  // instance depends on how that Provider is bound, not on this class.
  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<Braze> brazeProvider;

  private final Provider<ExperimentImpressionTracker> experimentImpressionTrackerProvider;

  private final Provider<OfferBrazeSynchronizationTracker> offerBrazeSynchronizationTrackerProvider;

  private final Provider<CoroutineContexts> coroutineContextsProvider;

  private final Provider<ApplicationScope> applicationScopeProvider;

  private final Provider<ApplicationForegroundedObserver> applicationForegroundedObserverProvider;

  // Stores the references as given, with no null checks, so a null Provider only shows up as a
  // NullPointerException the first time get dereferences it.
  public JEApplicationModule_ProvidesBootstrapDependenciesThatNeedExpManagerReadyFactory(
      JEApplicationModule module, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ExperimentManager> experimentManagerProvider, Provider<Braze> brazeProvider,
      Provider<ExperimentImpressionTracker> experimentImpressionTrackerProvider,
      Provider<OfferBrazeSynchronizationTracker> offerBrazeSynchronizationTrackerProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<ApplicationScope> applicationScopeProvider,
      Provider<ApplicationForegroundedObserver> applicationForegroundedObserverProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.experimentManagerProvider = experimentManagerProvider;
    this.brazeProvider = brazeProvider;
    this.experimentImpressionTrackerProvider = experimentImpressionTrackerProvider;
    this.offerBrazeSynchronizationTrackerProvider = offerBrazeSynchronizationTrackerProvider;
    this.coroutineContextsProvider = coroutineContextsProvider;
    this.applicationScopeProvider = applicationScopeProvider;
    this.applicationForegroundedObserverProvider = applicationForegroundedObserverProvider;
  }

  @Override
  public BootstrapDependenciesThatNeedExpManagerReady get() {
    // Java evaluates arguments left to right, so the Providers are resolved from application to
    // applicationForegroundedObserver; if one throws, the later ones are never asked and no object
    // is built.
    return providesBootstrapDependenciesThatNeedExpManagerReady(module, applicationProvider.get(), imageLoaderProvider.get(), experimentManagerProvider.get(), brazeProvider.get(), experimentImpressionTrackerProvider.get(), offerBrazeSynchronizationTrackerProvider.get(), coroutineContextsProvider.get(), applicationScopeProvider.get(), applicationForegroundedObserverProvider.get());
  }

  // Static form of the constructor, taking the same ten arguments in the same order; each call
  // returns a new factory.
  public static JEApplicationModule_ProvidesBootstrapDependenciesThatNeedExpManagerReadyFactory create(
      JEApplicationModule module, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ExperimentManager> experimentManagerProvider, Provider<Braze> brazeProvider,
      Provider<ExperimentImpressionTracker> experimentImpressionTrackerProvider,
      Provider<OfferBrazeSynchronizationTracker> offerBrazeSynchronizationTrackerProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<ApplicationScope> applicationScopeProvider,
      Provider<ApplicationForegroundedObserver> applicationForegroundedObserverProvider) {
    return new JEApplicationModule_ProvidesBootstrapDependenciesThatNeedExpManagerReadyFactory(module, applicationProvider, imageLoaderProvider, experimentManagerProvider, brazeProvider, experimentImpressionTrackerProvider, offerBrazeSynchronizationTrackerProvider, coroutineContextsProvider, applicationScopeProvider, applicationForegroundedObserverProvider);
  }

  // Usable without Providers by code that already holds the nine instances; because every
  // parameter type is distinct, passing arguments in the wrong order fails to compile instead of
  // mis-wiring.
  public static BootstrapDependenciesThatNeedExpManagerReady providesBootstrapDependenciesThatNeedExpManagerReady(
      JEApplicationModule module, Application application, ImageLoader imageLoader,
      ExperimentManager experimentManager, Braze braze,
      ExperimentImpressionTracker experimentImpressionTracker,
      OfferBrazeSynchronizationTracker offerBrazeSynchronizationTracker,
      CoroutineContexts coroutineContexts, ApplicationScope applicationScope,
      ApplicationForegroundedObserver applicationForegroundedObserver) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get never hands a null value to its caller.
    return Preconditions.checkNotNullFromProvides(module.providesBootstrapDependenciesThatNeedExpManagerReady(application, imageLoader, experimentManager, braze, experimentImpressionTracker, offerBrazeSynchronizationTracker, coroutineContexts, applicationScope, applicationForegroundedObserver));
  }
}
