/*
 * Supplies the six field dependencies of a CreateAccountFragment created elsewhere: view-model
 * factory, password validation, email autocomplete handler, auth features, deep-link host and
 * global account registration feature. The injector holds one provider per field, and create()
 * captures them in that same order. injectMembers() resolves each provider and passes the value to
 * a matching static setter, which writes the fragment's field directly. Until injectMembers()
 * runs, all six fields keep their default of null.
 */
package com.renvalio.authorization.ui.fragments.createaccount;

import com.renvalio.authorization.ui.AuthFeatures;
import com.renvalio.authorization.ui.autocomplete.AutoCompleteEmailHandler;
import com.renvalio.authorization.ui.passwordvalidation.PasswordValidation;
import com.renvalio.experiment.fullstack.GlobalAccountRegistrationFeature;
import com.renvalio.utilities.DeepLinkHost;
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
public final class CreateAccountFragment_MembersInjector implements MembersInjector<CreateAccountFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<PasswordValidation> passwordValidationProvider;

  private final Provider<AutoCompleteEmailHandler> autoCompleteEmailHandlerProvider;

  private final Provider<AuthFeatures> authFeaturesProvider;

  private final Provider<DeepLinkHost> deepLinkHostProvider;

  // Held as a provider like the others, so the feature object is looked up only when
  // injectMembers() runs, not when the injector is built.
  private final Provider<GlobalAccountRegistrationFeature> globalAccountRegistrationFeatureProvider;

  public CreateAccountFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PasswordValidation> passwordValidationProvider,
      Provider<AutoCompleteEmailHandler> autoCompleteEmailHandlerProvider,
      Provider<AuthFeatures> authFeaturesProvider, Provider<DeepLinkHost> deepLinkHostProvider,
      Provider<GlobalAccountRegistrationFeature> globalAccountRegistrationFeatureProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.passwordValidationProvider = passwordValidationProvider;
    this.autoCompleteEmailHandlerProvider = autoCompleteEmailHandlerProvider;
    this.authFeaturesProvider = authFeaturesProvider;
    this.deepLinkHostProvider = deepLinkHostProvider;
    this.globalAccountRegistrationFeatureProvider = globalAccountRegistrationFeatureProvider;
  }

  // Returns the interface type MembersInjector, so a caller holding the result can use it only
  // through injectMembers().
  public static MembersInjector<CreateAccountFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PasswordValidation> passwordValidationProvider,
      Provider<AutoCompleteEmailHandler> autoCompleteEmailHandlerProvider,
      Provider<AuthFeatures> authFeaturesProvider, Provider<DeepLinkHost> deepLinkHostProvider,
      Provider<GlobalAccountRegistrationFeature> globalAccountRegistrationFeatureProvider) {
    return new CreateAccountFragment_MembersInjector(viewModelFactoryProvider, passwordValidationProvider, autoCompleteEmailHandlerProvider, authFeaturesProvider, deepLinkHostProvider, globalAccountRegistrationFeatureProvider);
  }

  // Resolves and assigns in a fixed order, from the view-model factory first to the global
  // registration feature last. If one provider throws, the exception leaves the fields before it
  // already written and the fields after it unset.
  @Override
  public void injectMembers(CreateAccountFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPasswordValidation(instance, passwordValidationProvider.get());
    injectAutoCompleteEmailHandler(instance, autoCompleteEmailHandlerProvider.get());
    injectAuthFeatures(instance, authFeaturesProvider.get());
    injectDeepLinkHost(instance, deepLinkHostProvider.get());
    injectGlobalAccountRegistrationFeature(instance, globalAccountRegistrationFeatureProvider.get());
  }

  // Each static setter can be called on its own, for example to place a test double in one field,
  // without constructing the injector.
  @InjectedFieldSignature("com.renvalio.authorization.ui.fragments.createaccount.CreateAccountFragment.viewModelFactory")
  public static void injectViewModelFactory(CreateAccountFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.renvalio.authorization.ui.fragments.createaccount.CreateAccountFragment.passwordValidation")
  public static void injectPasswordValidation(CreateAccountFragment instance,
      PasswordValidation passwordValidation) {
    instance.passwordValidation = passwordValidation;
  }

  @InjectedFieldSignature("com.renvalio.authorization.ui.fragments.createaccount.CreateAccountFragment.autoCompleteEmailHandler")
  public static void injectAutoCompleteEmailHandler(CreateAccountFragment instance,
      AutoCompleteEmailHandler autoCompleteEmailHandler) {
    instance.autoCompleteEmailHandler = autoCompleteEmailHandler;
  }

  // AuthFeatures and GlobalAccountRegistrationFeature are stored as received, and none of the six
  // setters checks its value for null before assigning it.
  @InjectedFieldSignature("com.renvalio.authorization.ui.fragments.createaccount.CreateAccountFragment.authFeatures")
  public static void injectAuthFeatures(CreateAccountFragment instance, AuthFeatures authFeatures) {
    instance.authFeatures = authFeatures;
  }

  @InjectedFieldSignature("com.renvalio.authorization.ui.fragments.createaccount.CreateAccountFragment.deepLinkHost")
  public static void injectDeepLinkHost(CreateAccountFragment instance, DeepLinkHost deepLinkHost) {
    instance.deepLinkHost = deepLinkHost;
  }

  // Calling this after injectMembers() overwrites the feature the provider chose, because the
  // assignment has no condition.
  @InjectedFieldSignature("com.renvalio.authorization.ui.fragments.createaccount.CreateAccountFragment.globalAccountRegistrationFeature")
  public static void injectGlobalAccountRegistrationFeature(CreateAccountFragment instance,
      GlobalAccountRegistrationFeature globalAccountRegistrationFeature) {
    instance.globalAccountRegistrationFeature = globalAccountRegistrationFeature;
  }
}
