/*
 * Supplies the list of legal items for an Activity by delegating to
 * LegalModule.providesLegalItems. It can be used through get, which resolves the activity
 * provider, or through the static providesLegalItems used by DaggerLegalComponent. A null list
 * from the module is rejected with a NullPointerException, while an empty list passes through
 * unchanged.
 */
package com.renvalio.legal.di;

import android.app.Activity;

import com.renvalio.legal.model.LegalItem;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

@DaggerGenerated
public final class LegalModule_ProvidesLegalItemsFactory implements Factory<List<LegalItem>> {
  private final LegalModule module;

  private final Provider<Activity> activityProvider;

  public LegalModule_ProvidesLegalItemsFactory(LegalModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public List<LegalItem> get() {
    // The activity provider is queried on each get, and the module is asked for a list every time.
    return providesLegalItems(module, activityProvider.get());
  }

  public static LegalModule_ProvidesLegalItemsFactory create(LegalModule module,
      Provider<Activity> activityProvider) {
    return new LegalModule_ProvidesLegalItemsFactory(module, activityProvider);
  }

  public static List<LegalItem> providesLegalItems(LegalModule instance, Activity activity) {
    return Preconditions.checkNotNullFromProvides(instance.providesLegalItems(activity));
  }
}
