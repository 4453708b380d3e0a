/*
 * Supplies PostOrderContentCardViewBinder objects, each built around a Picasso instance. The
 * Picasso instance is taken from the held provider only when get is called. create wraps a
 * provider for use elsewhere in the object graph, while newInstance builds a binder from a Picasso
 * that has already been resolved.
 */
package com.renvalio.offers.ui.postordercontentcards;

import com.squareup.picasso.Picasso;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PostOrderContentCardViewBinder_Factory implements Factory<PostOrderContentCardViewBinder> {
  private final Provider<Picasso> picassoProvider;

  public PostOrderContentCardViewBinder_Factory(Provider<Picasso> picassoProvider) {
    this.picassoProvider = picassoProvider;
  }

  @Override
  public PostOrderContentCardViewBinder get() {
    // The provider is queried on every call, and each call returns a new binder.
    return newInstance(picassoProvider.get());
  }

  public static PostOrderContentCardViewBinder_Factory create(
      Provider<Picasso> picassoProvider) {
    return new PostOrderContentCardViewBinder_Factory(picassoProvider);
  }

  public static PostOrderContentCardViewBinder newInstance(Picasso picasso) {
    return new PostOrderContentCardViewBinder(picasso);
  }
}
