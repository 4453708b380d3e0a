/*
 * Sets the three injected fields of a HelpFragment: a Dispatcher.Legal, a HelpCentreIntentCreator
 * and a GetVersionCodeUseCase. The injector keeps a provider for each, and injectMembers fetches
 * one value per provider and passes it to the matching static setter. DaggerHelpActivityComponent
 * skips injectMembers and calls these setters directly with objects it builds itself.
 */
package com.renvalio.help;

import com.renvalio.dispatcher.Dispatcher;
import com.renvalio.helpcentre.HelpCentreIntentCreator;
import com.renvalio.settings.ui.fragment.GetVersionCodeUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class HelpFragment_MembersInjector implements MembersInjector<HelpFragment> {
  /**
   * The type is the Dispatcher.Legal interface, so any implementation can be supplied, such as the
   * LegalDispatcher the help component passes in.
   */
  private final Provider<Dispatcher.Legal> legalDispatcherProvider;

  private final Provider<HelpCentreIntentCreator> helpCentreIntentCreatorProvider;

  private final Provider<GetVersionCodeUseCase> getVersionCodeUseCaseProvider;

  public HelpFragment_MembersInjector(Provider<Dispatcher.Legal> legalDispatcherProvider,
      Provider<HelpCentreIntentCreator> helpCentreIntentCreatorProvider,
      Provider<GetVersionCodeUseCase> getVersionCodeUseCaseProvider) {
    this.legalDispatcherProvider = legalDispatcherProvider;
    this.helpCentreIntentCreatorProvider = helpCentreIntentCreatorProvider;
    this.getVersionCodeUseCaseProvider = getVersionCodeUseCaseProvider;
  }

  public static MembersInjector<HelpFragment> create(
      Provider<Dispatcher.Legal> legalDispatcherProvider,
      Provider<HelpCentreIntentCreator> helpCentreIntentCreatorProvider,
      Provider<GetVersionCodeUseCase> getVersionCodeUseCaseProvider) {
    return new HelpFragment_MembersInjector(legalDispatcherProvider, helpCentreIntentCreatorProvider, getVersionCodeUseCaseProvider);
  }

  @Override
  public void injectMembers(HelpFragment instance) {
    // Fields are filled in declaration order: legal dispatcher, intent creator, then version-code
    // use case. If a provider throws, the fields before it stay set and the later ones keep their
    // previous values.
    injectLegalDispatcher(instance, legalDispatcherProvider.get());
    injectHelpCentreIntentCreator(instance, helpCentreIntentCreatorProvider.get());
    injectGetVersionCodeUseCase(instance, getVersionCodeUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.renvalio.help.HelpFragment.legalDispatcher")
  public static void injectLegalDispatcher(HelpFragment instance, Dispatcher.Legal legalDispatcher) {
    instance.legalDispatcher = legalDispatcher;
  }

  @InjectedFieldSignature("com.renvalio.help.HelpFragment.helpCentreIntentCreator")
  public static void injectHelpCentreIntentCreator(HelpFragment instance,
      HelpCentreIntentCreator helpCentreIntentCreator) {
    instance.helpCentreIntentCreator = helpCentreIntentCreator;
  }

  @InjectedFieldSignature("com.renvalio.help.HelpFragment.getVersionCodeUseCase")
  public static void injectGetVersionCodeUseCase(HelpFragment instance,
      GetVersionCodeUseCase getVersionCodeUseCase) {
    // Each setter is a bare assignment with no null check, so a null from a provider ends up in
    // the field.
    instance.getVersionCodeUseCase = getVersionCodeUseCase;
  }
}
