/*
 * Injects three fields of an existing ChallengeFragment: its view-model factory, its network
 * configuration and its bundle validator. create() captures the three providers once.
 * injectMembers() then resolves each provider and routes the value through its own static setter,
 * in the order view-model factory, network configuration, validator. The fields stay at their
 * default of null until injectMembers() runs, so the fragment has to be injected before it reads
 * any of them.
 */
package com.renvalio.authorization.ui.fragments.challenge;

import com.renvalio.authorization.ui.fragments.challenge.interactor.ChallengeBundleValidator;
import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.utilities.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChallengeFragment_MembersInjector implements MembersInjector<ChallengeFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  private final Provider<ChallengeBundleValidator> challengeBundleValidatorProvider;

  public ChallengeFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<ChallengeBundleValidator> challengeBundleValidatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.networkConfigurationProvider = networkConfigurationProvider;
    this.challengeBundleValidatorProvider = challengeBundleValidatorProvider;
  }

  public static MembersInjector<ChallengeFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<ChallengeBundleValidator> challengeBundleValidatorProvider) {
    return new ChallengeFragment_MembersInjector(viewModelFactoryProvider, networkConfigurationProvider, challengeBundleValidatorProvider);
  }

  // Each provider is queried once per call, so injecting the same fragment twice replaces all
  // three fields with whatever the providers return the second time.
  @Override
  public void injectMembers(ChallengeFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNetworkConfiguration(instance, networkConfigurationProvider.get());
    injectChallengeBundleValidator(instance, challengeBundleValidatorProvider.get());
  }

  // Setters like this one are static, so a caller can set a single field without building the
  // injector or supplying the other two providers.
  @InjectedFieldSignature("com.renvalio.authorization.ui.fragments.challenge.ChallengeFragment.viewModelFactory")
  public static void injectViewModelFactory(ChallengeFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.renvalio.authorization.ui.fragments.challenge.ChallengeFragment.networkConfiguration")
  public static void injectNetworkConfiguration(ChallengeFragment instance,
      NetworkConfiguration networkConfiguration) {
    instance.networkConfiguration = networkConfiguration;
  }

  // Stores the validator exactly as given; unlike providesChallengeBundleValidator() in the module
  // factory, no null check happens here.
  @InjectedFieldSignature("com.renvalio.authorization.ui.fragments.challenge.ChallengeFragment.challengeBundleValidator")
  public static void injectChallengeBundleValidator(ChallengeFragment instance,
      ChallengeBundleValidator challengeBundleValidator) {
    instance.challengeBundleValidator = challengeBundleValidator;
  }
}
