/*
 * Supplies ArticleBinder by calling HelpCentreModule.INSTANCE.provideArticleBinder, with no
 * inputs.
 */
package com.renvalio.helpcentre.di;

import com.renvalio.helpcentre.ui.helpcentre.binder.ArticleBinder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HelpCentreModule_ProvideArticleBinderFactory implements Factory<ArticleBinder> {
  @Override
  public ArticleBinder get() {
    return provideArticleBinder();
  }

  public static HelpCentreModule_ProvideArticleBinderFactory create() {
    // One shared factory suffices since it has no fields; the holder creates it lazily on first
    // use.
    return InstanceHolder.INSTANCE;
  }

  public static ArticleBinder provideArticleBinder() {
    // NullPointerException if the module returns null; otherwise each call returns whatever the
    // module gives back.
    return Preconditions.checkNotNullFromProvides(HelpCentreModule.INSTANCE.provideArticleBinder());
  }

  private static final class InstanceHolder {
    private static final HelpCentreModule_ProvideArticleBinderFactory INSTANCE = new HelpCentreModule_ProvideArticleBinderFactory();
  }
}
