/*
 * Supplies the LegalItem for the current Activity by delegating to LegalModule.provideLegalItem.
 * It can be used through get, which resolves the activity provider, or through the static
 * provideLegalItem that DaggerLegalComponent calls directly. A null result from the module is
 * rejected with a NullPointerException rather than injected.
 */
package com.renvalio.legal.di;

import android.app.Activity;

import com.renvalio.legal.model.LegalItem;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class LegalModule_ProvideLegalItemFactory implements Factory<LegalItem> {
  private final LegalModule module;

  private final Provider<Activity> activityProvider;

  public LegalModule_ProvideLegalItemFactory(LegalModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public LegalItem get() {
    return provideLegalItem(module, activityProvider.get());
  }

  public static LegalModule_ProvideLegalItemFactory create(LegalModule module,
      Provider<Activity> activityProvider) {
    return new LegalModule_ProvideLegalItemFactory(module, activityProvider);
  }

  public static LegalItem provideLegalItem(LegalModule instance, Activity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideLegalItem(activity));
  }
}
