/*
 * Supplies an ArticleSource from HelpCentreModule.INSTANCE.providesArticleMemorySource, which
 * takes no inputs, so every call to create() gets back one shared, stateless factory instance.
 */
package com.renvalio.helpcentre.di;

import com.renvalio.helpcentre.repository.article.source.ArticleSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class HelpCentreModule_ProvidesArticleMemorySourceFactory implements Factory<ArticleSource> {
  @Override
  public ArticleSource get() {
    return providesArticleMemorySource();
  }

  public static HelpCentreModule_ProvidesArticleMemorySourceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ArticleSource providesArticleMemorySource() {
    return Preconditions.checkNotNullFromProvides(HelpCentreModule.INSTANCE.providesArticleMemorySource());
  }

  /**
   * The holder class defers building the shared factory until create() first reads INSTANCE, and
   * JVM class initialisation makes that single construction thread-safe.
   */
  private static final class InstanceHolder {
    private static final HelpCentreModule_ProvidesArticleMemorySourceFactory INSTANCE = new HelpCentreModule_ProvidesArticleMemorySourceFactory();
  }
}
