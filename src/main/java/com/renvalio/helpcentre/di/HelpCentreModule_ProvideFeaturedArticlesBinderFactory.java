/*
 * Supplies a FeaturedArticlesBinder by calling HelpCentreModule.INSTANCE with no arguments. Since
 * the factory has no fields, a single lazily created instance serves every caller.
 */
package com.renvalio.helpcentre.di;

import com.renvalio.helpcentre.ui.helpcentre.binder.FeaturedArticlesBinder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class HelpCentreModule_ProvideFeaturedArticlesBinderFactory implements Factory<FeaturedArticlesBinder> {
  @Override
  public FeaturedArticlesBinder get() {
    return provideFeaturedArticlesBinder();
  }

  public static HelpCentreModule_ProvideFeaturedArticlesBinderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeaturedArticlesBinder provideFeaturedArticlesBinder() {
    // Turns a null return from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(HelpCentreModule.INSTANCE.provideFeaturedArticlesBinder());
  }

  /**
   * Class initialisation of this holder runs once, on first use of create(), which makes the
   * shared instance lazy and thread-safe.
   */
  private static final class InstanceHolder {
    private static final HelpCentreModule_ProvideFeaturedArticlesBinderFactory INSTANCE = new HelpCentreModule_ProvideFeaturedArticlesBinderFactory();
  }
}
