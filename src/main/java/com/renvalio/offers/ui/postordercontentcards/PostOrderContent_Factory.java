/*
 * Produces PostOrderContent objects in two stages. The object is first built with its no-argument
 * constructor, and then its three dependencies (promotion-card feature, view-model factory and
 * card view binder) are assigned through PostOrderContent_MembersInjector's static setters.
 * Because assignment follows construction, none of these fields is set while PostOrderContent's
 * constructor runs.
 */
package com.renvalio.offers.ui.postordercontentcards;

import com.renvalio.offers.featureflags.PostOrderPromotionCardFeature;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PostOrderContent_Factory implements Factory<PostOrderContent> {
  private final Provider<PostOrderPromotionCardFeature> featureProvider;

  private final Provider<PostOrderContentCardViewModelFactory> viewModelFactoryProvider;

  private final Provider<PostOrderContentCardViewBinder> cardViewBinderProvider;

  public PostOrderContent_Factory(Provider<PostOrderPromotionCardFeature> featureProvider,
      Provider<PostOrderContentCardViewModelFactory> viewModelFactoryProvider,
      Provider<PostOrderContentCardViewBinder> cardViewBinderProvider) {
    this.featureProvider = featureProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.cardViewBinderProvider = cardViewBinderProvider;
  }

  @Override
  public PostOrderContent get() {
    // At this point the instance's three injected fields are still unset.
    PostOrderContent instance = newInstance();
    // Each provider is read once, in the order feature, view-model factory, binder. If a provider
    // throws, the fields set so far stay set and the half-built instance is not returned.
    PostOrderContent_MembersInjector.injectPostOrderPromotionCardFeature(instance, featureProvider.get());
    PostOrderContent_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    PostOrderContent_MembersInjector.injectPostOrderCardViewBinder(instance, cardViewBinderProvider.get());
    return instance;
  }

  public static PostOrderContent_Factory create(
      Provider<PostOrderPromotionCardFeature> featureProvider,
      Provider<PostOrderContentCardViewModelFactory> viewModelFactoryProvider,
      Provider<PostOrderContentCardViewBinder> cardViewBinderProvider) {
    return new PostOrderContent_Factory(featureProvider, viewModelFactoryProvider, cardViewBinderProvider);
  }

  // Returns an instance with no dependencies assigned; callers must inject it themselves before
  // use.
  public static PostOrderContent newInstance() {
    return new PostOrderContent();
  }
}
