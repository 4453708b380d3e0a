/*
 * Fills the three injected fields of a JEApplication from Dagger providers. injectMembers pulls
 * one value from each provider and writes it straight into the matching field through the static
 * inject methods. Those helpers write fields directly, so the fields must stay non-private and the
 * class must stay in this package.
 */
package com.renvalio.app;

import com.renvalio.compoundroid.activity.CompositeActivityEventCallbacks;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class JEApplication_MembersInjector implements MembersInjector<JEApplication> {
  /**
   * Each get call may yield a fresh or a scoped instance, depending on how the binding is
   * declared.
   */
  private final Provider<DelayingApplicationBootStrapper> delayingBootStrapperProvider;

  private final Provider<CompositeActivityEventCallbacks> activityEventCallbacksProvider;

  private final Provider<ImmediateApplicationBootstrapper> immediateBootstrapperProvider;

  public JEApplication_MembersInjector(
      Provider<DelayingApplicationBootStrapper> delayingBootStrapperProvider,
      Provider<CompositeActivityEventCallbacks> activityEventCallbacksProvider,
      Provider<ImmediateApplicationBootstrapper> immediateBootstrapperProvider) {
    this.delayingBootStrapperProvider = delayingBootStrapperProvider;
    this.activityEventCallbacksProvider = activityEventCallbacksProvider;
    this.immediateBootstrapperProvider = immediateBootstrapperProvider;
  }

  /**
   * Static entry point that wraps the three providers in a new injector.
   */
  public static MembersInjector<JEApplication> create(
      Provider<DelayingApplicationBootStrapper> delayingBootStrapperProvider,
      Provider<CompositeActivityEventCallbacks> activityEventCallbacksProvider,
      Provider<ImmediateApplicationBootstrapper> immediateBootstrapperProvider) {
    return new JEApplication_MembersInjector(delayingBootStrapperProvider, activityEventCallbacksProvider, immediateBootstrapperProvider);
  }

  @Override
  public void injectMembers(JEApplication instance) {
    // Fields are set in this order: delaying bootstrapper, activity callbacks, then the immediate
    // bootstrapper. Each call to injectMembers pulls new values from the providers.
    injectMDelayingApplicationBootStrapper(instance, delayingBootStrapperProvider.get());
    injectMActivityEventCallbacks(instance, activityEventCallbacksProvider.get());
    injectImmediateApplicationBootstrapper(instance, immediateBootstrapperProvider.get());
  }

  /**
   * Public and static so other generated code can set this field without an injector instance.
   */
  @InjectedFieldSignature("com.renvalio.app.JEApplication.mDelayingApplicationBootStrapper")
  public static void injectMDelayingApplicationBootStrapper(JEApplication instance,
      DelayingApplicationBootStrapper mDelayingApplicationBootStrapper) {
    instance.mDelayingApplicationBootStrapper = mDelayingApplicationBootStrapper;
  }

  @InjectedFieldSignature("com.renvalio.app.JEApplication.mActivityEventCallbacks")
  public static void injectMActivityEventCallbacks(JEApplication instance,
      CompositeActivityEventCallbacks mActivityEventCallbacks) {
    instance.mActivityEventCallbacks = mActivityEventCallbacks;
  }

  @InjectedFieldSignature("com.renvalio.app.JEApplication.immediateApplicationBootstrapper")
  public static void injectImmediateApplicationBootstrapper(JEApplication instance,
      ImmediateApplicationBootstrapper immediateApplicationBootstrapper) {
    instance.immediateApplicationBootstrapper = immediateApplicationBootstrapper;
  }
}
