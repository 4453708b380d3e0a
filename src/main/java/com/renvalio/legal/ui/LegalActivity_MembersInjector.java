/*
 * Fills the legalBinder and legalTracker fields of an already constructed LegalActivity for
 * Dagger. injectMembers resolves each Provider and assigns the result through the static inject
 * methods, binder first and tracker second. Those static methods can also be called on their own
 * with ready-made values.
 */
package com.renvalio.legal.ui;

import com.renvalio.legal.binder.LegalBinder;
import com.renvalio.legal.tracking.LegalTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class LegalActivity_MembersInjector implements MembersInjector<LegalActivity> {
  private final Provider<LegalBinder> binderProvider;

  private final Provider<LegalTracker> trackerProvider;

  public LegalActivity_MembersInjector(Provider<LegalBinder> binderProvider,
      Provider<LegalTracker> trackerProvider) {
    this.binderProvider = binderProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<LegalActivity> create(Provider<LegalBinder> binderProvider,
      Provider<LegalTracker> trackerProvider) {
    return new LegalActivity_MembersInjector(binderProvider, trackerProvider);
  }

  @Override
  public void injectMembers(LegalActivity instance) {
    // The fields are set by direct assignment from this package, so they cannot be private. The
    // activity should read them only after this method has run.
    injectLegalBinder(instance, binderProvider.get());
    injectLegalTracker(instance, trackerProvider.get());
  }

  @InjectedFieldSignature("com.renvalio.legal.ui.LegalActivity.legalBinder")
  public static void injectLegalBinder(LegalActivity instance, LegalBinder legalBinder) {
    instance.legalBinder = legalBinder;
  }

  @InjectedFieldSignature("com.renvalio.legal.ui.LegalActivity.legalTracker")
  public static void injectLegalTracker(LegalActivity instance, LegalTracker legalTracker) {
    instance.legalTracker = legalTracker;
  }
}
