/*
 * Assembles a HelpCentreBinderRegistrar from eleven binders, one for each kind of help-centre
 * item, by passing them all to HelpCentreModule.INSTANCE. The factory keeps one Provider per
 * binder and resolves them only inside get(), so building the factory builds no binders. Seven of
 * the binder types, from featured articles through the four personalised-help variants, are also
 * returned by argument-free factories in this package. WelcomeBlockBinder and both contact binders
 * come from factories that need a HelpCentreConfiguration. Any of these providers can therefore
 * pull in further dependencies when the registrar is requested.
 */
package com.renvalio.helpcentre.di;

import com.renvalio.helpcentre.ui.helpcentre.adapter.HelpCentreBinderRegistrar;
import com.renvalio.helpcentre.ui.helpcentre.binder.ArticleBinder;
import com.renvalio.helpcentre.ui.helpcentre.binder.ArticleSectionBinder;
import com.renvalio.helpcentre.ui.helpcentre.binder.ContactBinder;
import com.renvalio.helpcentre.ui.helpcentre.binder.ContactByChapiBinder;
import com.renvalio.helpcentre.ui.helpcentre.binder.FeaturedArticlesBinder;
import com.renvalio.helpcentre.ui.helpcentre.binder.HeaderBinder;
import com.renvalio.helpcentre.ui.helpcentre.binder.PersonalisedHelpBinder;
import com.renvalio.helpcentre.ui.helpcentre.binder.PersonalisedHelpButtonsBinder;
import com.renvalio.helpcentre.ui.helpcentre.binder.PersonalisedHelpLoginBinder;
import com.renvalio.helpcentre.ui.helpcentre.binder.PersonalisedHelpNoOrderBinder;
import com.renvalio.helpcentre.ui.helpcentre.binder.WelcomeBlockBinder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class HelpCentreModule_ProvideHelpCentreBinderRegistrarFactory implements Factory<HelpCentreBinderRegistrar> {
  /**
   * Each binder field holds a Provider rather than a binder. The binders are created on demand,
   * and each get() call can receive whatever the provider currently returns.
   */
  private final Provider<WelcomeBlockBinder> welcomeBlockBinderProvider;

  private final Provider<FeaturedArticlesBinder> featuredArticlesBinderProvider;

  private final Provider<ArticleSectionBinder> articleSectionBinderProvider;

  private final Provider<ArticleBinder> articleBinderProvider;

  private final Provider<ContactBinder> contactBinderProvider;

  private final Provider<ContactByChapiBinder> contactByChapiBinderProvider;

  private final Provider<HeaderBinder> headerBinderProvider;

  private final Provider<PersonalisedHelpBinder> personalisedHelpBinderProvider;

  private final Provider<PersonalisedHelpButtonsBinder> personalisedHelpButtonsBinderProvider;

  private final Provider<PersonalisedHelpNoOrderBinder> personalisedHelpNoOrderBinderProvider;

  private final Provider<PersonalisedHelpLoginBinder> personalisedHelpLoginBinderProvider;

  /**
   * The constructor only stores the eleven providers; the parameter order here matches the
   * argument order used in get().
   */
  public HelpCentreModule_ProvideHelpCentreBinderRegistrarFactory(
      Provider<WelcomeBlockBinder> welcomeBlockBinderProvider,
      Provider<FeaturedArticlesBinder> featuredArticlesBinderProvider,
      Provider<ArticleSectionBinder> articleSectionBinderProvider,
      Provider<ArticleBinder> articleBinderProvider, Provider<ContactBinder> contactBinderProvider,
      Provider<ContactByChapiBinder> contactByChapiBinderProvider,
      Provider<HeaderBinder> headerBinderProvider,
      Provider<PersonalisedHelpBinder> personalisedHelpBinderProvider,
      Provider<PersonalisedHelpButtonsBinder> personalisedHelpButtonsBinderProvider,
      Provider<PersonalisedHelpNoOrderBinder> personalisedHelpNoOrderBinderProvider,
      Provider<PersonalisedHelpLoginBinder> personalisedHelpLoginBinderProvider) {
    this.welcomeBlockBinderProvider = welcomeBlockBinderProvider;
    this.featuredArticlesBinderProvider = featuredArticlesBinderProvider;
    this.articleSectionBinderProvider = articleSectionBinderProvider;
    this.articleBinderProvider = articleBinderProvider;
    this.contactBinderProvider = contactBinderProvider;
    this.contactByChapiBinderProvider = contactByChapiBinderProvider;
    this.headerBinderProvider = headerBinderProvider;
    this.personalisedHelpBinderProvider = personalisedHelpBinderProvider;
    this.personalisedHelpButtonsBinderProvider = personalisedHelpButtonsBinderProvider;
    this.personalisedHelpNoOrderBinderProvider = personalisedHelpNoOrderBinderProvider;
    this.personalisedHelpLoginBinderProvider = personalisedHelpLoginBinderProvider;
  }

  @Override
  public HelpCentreBinderRegistrar get() {
    // All eleven providers are called left to right, from the welcome block to the
    // personalised-help login binder, on every call. If one throws, the remaining providers are
    // not called and no registrar is built. This factory caches nothing, so two get() calls
    // produce two module calls.
    return provideHelpCentreBinderRegistrar(welcomeBlockBinderProvider.get(), featuredArticlesBinderProvider.get(), articleSectionBinderProvider.get(), articleBinderProvider.get(), contactBinderProvider.get(), contactByChapiBinderProvider.get(), headerBinderProvider.get(), personalisedHelpBinderProvider.get(), personalisedHelpButtonsBinderProvider.get(), personalisedHelpNoOrderBinderProvider.get(), personalisedHelpLoginBinderProvider.get());
  }

  /**
   * Returns a new factory for every call because the factory's state is its own set of providers.
   * This differs from the binder factories that share one holder instance.
   */
  public static HelpCentreModule_ProvideHelpCentreBinderRegistrarFactory create(
      Provider<WelcomeBlockBinder> welcomeBlockBinderProvider,
      Provider<FeaturedArticlesBinder> featuredArticlesBinderProvider,
      Provider<ArticleSectionBinder> articleSectionBinderProvider,
      Provider<ArticleBinder> articleBinderProvider, Provider<ContactBinder> contactBinderProvider,
      Provider<ContactByChapiBinder> contactByChapiBinderProvider,
      Provider<HeaderBinder> headerBinderProvider,
      Provider<PersonalisedHelpBinder> personalisedHelpBinderProvider,
      Provider<PersonalisedHelpButtonsBinder> personalisedHelpButtonsBinderProvider,
      Provider<PersonalisedHelpNoOrderBinder> personalisedHelpNoOrderBinderProvider,
      Provider<PersonalisedHelpLoginBinder> personalisedHelpLoginBinderProvider) {
    return new HelpCentreModule_ProvideHelpCentreBinderRegistrarFactory(welcomeBlockBinderProvider, featuredArticlesBinderProvider, articleSectionBinderProvider, articleBinderProvider, contactBinderProvider, contactByChapiBinderProvider, headerBinderProvider, personalisedHelpBinderProvider, personalisedHelpButtonsBinderProvider, personalisedHelpNoOrderBinderProvider, personalisedHelpLoginBinderProvider);
  }

  /**
   * Static entry point that takes ready-built binders in the same order as get(). Code with all
   * eleven binders in hand can build a registrar without creating a factory.
   */
  public static HelpCentreBinderRegistrar provideHelpCentreBinderRegistrar(
      WelcomeBlockBinder welcomeBlockBinder, FeaturedArticlesBinder featuredArticlesBinder,
      ArticleSectionBinder articleSectionBinder, ArticleBinder articleBinder,
      ContactBinder contactBinder, ContactByChapiBinder contactByChapiBinder,
      HeaderBinder headerBinder, PersonalisedHelpBinder personalisedHelpBinder,
      PersonalisedHelpButtonsBinder personalisedHelpButtonsBinder,
      PersonalisedHelpNoOrderBinder personalisedHelpNoOrderBinder,
      PersonalisedHelpLoginBinder personalisedHelpLoginBinder) {
    // Only the registrar returned by the module is null-checked here, with a NullPointerException
    // on null. The binder arguments are passed through exactly as given.
    return Preconditions.checkNotNullFromProvides(HelpCentreModule.INSTANCE.provideHelpCentreBinderRegistrar(welcomeBlockBinder, featuredArticlesBinder, articleSectionBinder, articleBinder, contactBinder, contactByChapiBinder, headerBinder, personalisedHelpBinder, personalisedHelpButtonsBinder, personalisedHelpNoOrderBinder, personalisedHelpLoginBinder));
  }
}
