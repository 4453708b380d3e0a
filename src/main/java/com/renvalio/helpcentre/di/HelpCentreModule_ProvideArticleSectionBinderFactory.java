/*
 * Supplies an ArticleSectionBinder by delegating to HelpCentreModule.INSTANCE. The factory holds
 * no state, so create() always hands back one shared instance.
 */
package com.renvalio.helpcentre.di;

import com.renvalio.helpcentre.ui.helpcentre.binder.ArticleSectionBinder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class HelpCentreModule_ProvideArticleSectionBinderFactory implements Factory<ArticleSectionBinder> {
  @Override
  public ArticleSectionBinder get() {
    return provideArticleSectionBinder();
  }

  public static HelpCentreModule_ProvideArticleSectionBinderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ArticleSectionBinder provideArticleSectionBinder() {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException,
    // so a null binder is never handed out.
    return Preconditions.checkNotNullFromProvides(HelpCentreModule.INSTANCE.provideArticleSectionBinder());
  }

  /**
   * The JVM initialises this holder on the first call to create(), so INSTANCE is built lazily and
   * exactly once, even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final HelpCentreModule_ProvideArticleSectionBinderFactory INSTANCE = new HelpCentreModule_ProvideArticleSectionBinderFactory();
  }
}
