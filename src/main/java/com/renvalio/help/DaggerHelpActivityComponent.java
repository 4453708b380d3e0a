/*
 * Assembles the dependencies of the help screen from a parent AppComponent. The builder collects
 * the AppComponent and the Activity, rejects nulls and checks that both were set, then constructs
 * the component. inject(HelpFragment) fills the fragment's three fields. It supplies a new
 * LegalDispatcher and HelpCentreIntentCreator each time, plus a GetVersionCodeUseCase built from
 * values the AppComponent exposes.
 */
package com.renvalio.help;

import android.app.Activity;

import com.renvalio.di.AppComponent;
import com.renvalio.dispatcher.LegalDispatcher;
import com.renvalio.helpcentre.HelpCentreIntentCreator;
import com.renvalio.settings.ui.fragment.GetVersionCodeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerHelpActivityComponent implements HelpActivityComponent {
  private final AppComponent appComponent;

  private final DaggerHelpActivityComponent self = this;

  private GetVersionCodeUseCase createGetVersionCodeUseCase() {
    // Each call builds a new use case. The application, coroutine contexts and release-track value
    // come from appComponent, and checkNotNullFromComponent throws if the parent returns null for
    // any of them.
    return new GetVersionCodeUseCase(Preconditions.checkNotNullFromComponent(appComponent.application()), Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts()), Preconditions.checkNotNullFromComponent(appComponent.providesGetReleaseTrack()));
  }

  private HelpFragment injectHelpFragment(HelpFragment instance) {
    // Dependencies are created here rather than taken from providers. So two fragments injected by
    // the same component get separate LegalDispatcher, HelpCentreIntentCreator and
    // GetVersionCodeUseCase objects.
    HelpFragment_MembersInjector.injectLegalDispatcher(instance, new LegalDispatcher());
    HelpFragment_MembersInjector.injectHelpCentreIntentCreator(instance, new HelpCentreIntentCreator());
    HelpFragment_MembersInjector.injectGetVersionCodeUseCase(instance, createGetVersionCodeUseCase());
    return instance;
  }

  private DaggerHelpActivityComponent(AppComponent appComponentParam, Activity activity) {
    this.appComponent = appComponentParam;
  }

  public static HelpActivityComponent.Builder builder() {
    return new HelpActivityBuilder();
  }

  @Override
  public void inject(HelpActivity activity) {
    // HelpActivity has no injected members.
  }

  @Override
  public void inject(HelpFragment fragment) {
    injectHelpFragment(fragment);
  }

  private static final class HelpActivityBuilder implements HelpActivityComponent.Builder {
    private AppComponent appComponent;

    private Activity activity;

    @Override
    public HelpActivityBuilder appComponent(AppComponent appComponent) {
      // Null is rejected at the setter, so build() only has to detect values that were never set.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public HelpActivityBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public HelpActivityComponent build() {
      // These checks run after all setters, so build() throws, naming the missing type, if either
      // appComponent(...) or activity(...) was never called.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerHelpActivityComponent(appComponent, activity);
    }
  }
}
