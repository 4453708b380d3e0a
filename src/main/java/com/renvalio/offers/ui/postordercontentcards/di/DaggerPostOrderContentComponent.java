/*
 * Injects a PostOrderContent by building its whole dependency tree on demand from an AppComponent
 * and a BrazeModule. inject calls injectContent, which creates a PostOrderPromotionCardFeature, a
 * PostOrderContentCardViewModelFactory and a PostOrderContentCardViewBinder. The view-model
 * factory in turn needs a PostOrderContentUseCase, whose CardValidator is put together from data,
 * auth, time and feature validators. No object is cached, because each private method constructs
 * anew on every call, so each injection gets a separate graph. experimentManager and
 * featureFlagManager are therefore read from AppComponent twice per injection.
 */
package com.renvalio.offers.ui.postordercontentcards.di;

import com.appboy.Appboy;
import com.renvalio.braze.di.BrazeModule;
import com.renvalio.braze.di.BrazeModule_ProvidesAppboyFactory;
import com.renvalio.di.AppComponent;
import com.renvalio.offers.analytics.CardAnalytics;
import com.renvalio.offers.di.OfferProviderModule_ProvidesClockFactory;
import com.renvalio.offers.featureflags.FirstTimeCustomerFeature;
import com.renvalio.offers.featureflags.PostOrderPromotionCardFeature;
import com.renvalio.offers.logging.OffersLogger;
import com.renvalio.offers.ui.postordercontentcards.PostOrderContent;
import com.renvalio.offers.ui.postordercontentcards.PostOrderContentCardViewBinder;
import com.renvalio.offers.ui.postordercontentcards.PostOrderContentCardViewModelFactory;
import com.renvalio.offers.ui.postordercontentcards.PostOrderContentUseCase;
import com.renvalio.offers.ui.postordercontentcards.PostOrderContent_MembersInjector;
import com.renvalio.offers.validation.CardAuthValidator;
import com.renvalio.offers.validation.CardDataValidator;
import com.renvalio.offers.validation.CardFeatureValidator;
import com.renvalio.offers.validation.CardTimeValidator;
import com.renvalio.offers.validation.CardValidator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerPostOrderContentComponent implements PostOrderContentComponent {
  private final AppComponent appComponent;

  // Module instance created by the builder and used only to obtain the Appboy object.
  private final BrazeModule brazeModule;

  private final DaggerPostOrderContentComponent self;

  private DaggerPostOrderContentComponent(BrazeModule brazeModuleParam,
      AppComponent appComponentParam) {
    this.self = this;
    this.appComponent = appComponentParam;
    this.brazeModule = brazeModuleParam;
  }

  public static PostOrderContentComponent.Builder builder() {
    return new PostOrderContentComponentBuilder();
  }

  @Override
  public void inject(PostOrderContent postOrderContent) {
    injectContent(postOrderContent);
  }

  private PostOrderContent injectContent(PostOrderContent instance) {
    // The three setters run in order. A null from any AppComponent accessor makes
    // checkNotNullFromComponent throw partway through, leaving earlier fields set and later ones
    // unset.
    PostOrderContent_MembersInjector.injectPostOrderPromotionCardFeature(instance, postOrderPromotionCardFeature());
    PostOrderContent_MembersInjector.injectViewModelFactory(instance, postOrderContentCardViewModelFactory());
    PostOrderContent_MembersInjector.injectPostOrderCardViewBinder(instance, postOrderCardViewBinder());
    return instance;
  }

  private PostOrderPromotionCardFeature postOrderPromotionCardFeature() {
    // Passes the country code, experiment manager and feature flag manager, each null-checked, in
    // that order.
    return new PostOrderPromotionCardFeature(Preconditions.checkNotNullFromComponent(appComponent.countryCode()), Preconditions.checkNotNullFromComponent(appComponent.experimentManager()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
  }

  private PostOrderContentCardViewModelFactory postOrderContentCardViewModelFactory() {
    // Builds the whole use-case subtree first, including Appboy and all four validators, and then
    // the analytics object.
    return new PostOrderContentCardViewModelFactory(postOrderContentUseCase(), cardAnalytics());
  }

  private PostOrderContentUseCase postOrderContentUseCase() {
    return new PostOrderContentUseCase(appboy(), cardValidator());
  }

  private Appboy appboy() {
    // Goes through BrazeModule_ProvidesAppboyFactory with the held module and the parent's
    // Application. Whether repeated calls return the same Appboy depends on that module, not on
    // this component.
    return BrazeModule_ProvidesAppboyFactory.providesAppboy(brazeModule, Preconditions.checkNotNullFromComponent(appComponent.application()));
  }

  private CardValidator cardValidator() {
    // The four validators are constructed in the order data, auth, time, feature and passed to
    // CardValidator in that same order.
    return new CardValidator(cardDataValidator(), cardAuthValidator(), cardTimeValidator(), cardFeatureValidator());
  }

  private CardDataValidator cardDataValidator() {
    return new CardDataValidator(offersLogger());
  }

  private OffersLogger offersLogger() {
    return new OffersLogger(Preconditions.checkNotNullFromComponent(appComponent.kirk()));
  }

  private CardAuthValidator cardAuthValidator() {
    // Depends only on the parent's auth state provider, null-checked.
    return new CardAuthValidator(Preconditions.checkNotNullFromComponent(appComponent.authStateProvider()));
  }

  private CardTimeValidator cardTimeValidator() {
    // The clock comes from the static OfferProviderModule_ProvidesClockFactory.providesClock, so
    // no module instance is held for it. The Gson and crash logger come from the parent.
    return new CardTimeValidator(OfferProviderModule_ProvidesClockFactory.providesClock(), Preconditions.checkNotNullFromComponent(appComponent.gson()), Preconditions.checkNotNullFromComponent(appComponent.crashLogger()));
  }

  private CardFeatureValidator cardFeatureValidator() {
    return new CardFeatureValidator(firstTimeCustomerFeature());
  }

  private FirstTimeCustomerFeature firstTimeCustomerFeature() {
    // Reads the same two AppComponent accessors that postOrderPromotionCardFeature reads, so each
    // injection queries them a second time.
    return new FirstTimeCustomerFeature(Preconditions.checkNotNullFromComponent(appComponent.experimentManager()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
  }

  private CardAnalytics cardAnalytics() {
    // Built the same way as in DaggerPromotionsComponent, with a separate instance on every call.
    return new CardAnalytics(Preconditions.checkNotNullFromComponent(appComponent.eventLogger()));
  }

  private PostOrderContentCardViewBinder postOrderCardViewBinder() {
    // The binder's Picasso comes from the parent, and a null from the parent throws here.
    return new PostOrderContentCardViewBinder(Preconditions.checkNotNullFromComponent(appComponent.picasso()));
  }

  private static final class PostOrderContentComponentBuilder implements PostOrderContentComponent.Builder {
    private AppComponent appComponent;

    @Override
    public PostOrderContentComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public PostOrderContentComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // BrazeModule is always created here with its no-argument constructor. The builder accepts
      // only AppComponent, so callers cannot supply a different module.
      return new DaggerPostOrderContentComponent(new BrazeModule(), appComponent);
    }
  }
}
