/*
 * Sets the three injectable fields of an already-constructed PostOrderContent: the promotion-card
 * feature, the view-model factory and the card view binder. injectMembers resolves each provider
 * and passes the value to the matching static setter. PostOrderContent_Factory and
 * DaggerPostOrderContentComponent call the same static setters directly with values they build
 * themselves, without using this class's providers. The setters assign fields on PostOrderContent
 * directly, so those fields must be reachable from this package.
 */
package com.renvalio.offers.ui.postordercontentcards;

import com.renvalio.offers.featureflags.PostOrderPromotionCardFeature;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PostOrderContent_MembersInjector implements MembersInjector<PostOrderContent> {
  private final Provider<PostOrderPromotionCardFeature> featureProvider;

  private final Provider<PostOrderContentCardViewModelFactory> viewModelFactoryProvider;

  private final Provider<PostOrderContentCardViewBinder> cardViewBinderProvider;

  public PostOrderContent_MembersInjector(Provider<PostOrderPromotionCardFeature> featureProvider,
      Provider<PostOrderContentCardViewModelFactory> viewModelFactoryProvider,
      Provider<PostOrderContentCardViewBinder> cardViewBinderProvider) {
    this.featureProvider = featureProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.cardViewBinderProvider = cardViewBinderProvider;
  }

  // Returns the injector behind the MembersInjector interface, so callers only see injectMembers.
  public static MembersInjector<PostOrderContent> create(
      Provider<PostOrderPromotionCardFeature> featureProvider,
      Provider<PostOrderContentCardViewModelFactory> viewModelFactoryProvider,
      Provider<PostOrderContentCardViewBinder> cardViewBinderProvider) {
    return new PostOrderContent_MembersInjector(featureProvider, viewModelFactoryProvider, cardViewBinderProvider);
  }

  @Override
  public void injectMembers(PostOrderContent instance) {
    injectPostOrderPromotionCardFeature(instance, featureProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPostOrderCardViewBinder(instance, cardViewBinderProvider.get());
  }

  // The annotation records the fully qualified field that this setter writes.
  @InjectedFieldSignature("com.renvalio.offers.ui.postordercontentcards.PostOrderContent.postOrderPromotionCardFeature")
  public static void injectPostOrderPromotionCardFeature(PostOrderContent instance,
      PostOrderPromotionCardFeature postOrderPromotionCardFeature) {
    // Plain field assignment with no null check, so a null argument is stored as null.
    instance.postOrderPromotionCardFeature = postOrderPromotionCardFeature;
  }

  @InjectedFieldSignature("com.renvalio.offers.ui.postordercontentcards.PostOrderContent.viewModelFactory")
  public static void injectViewModelFactory(PostOrderContent instance,
      PostOrderContentCardViewModelFactory viewModelFactory) {
    // Plain field assignment with no null check; the previous factory, if any, is discarded.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.renvalio.offers.ui.postordercontentcards.PostOrderContent.postOrderCardViewBinder")
  public static void injectPostOrderCardViewBinder(PostOrderContent instance,
      PostOrderContentCardViewBinder postOrderCardViewBinder) {
    // Plain field assignment with no null check; the previous binder, if any, is discarded.
    instance.postOrderCardViewBinder = postOrderCardViewBinder;
  }
}
