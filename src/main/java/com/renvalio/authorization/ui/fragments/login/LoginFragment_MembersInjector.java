/*
 * Fills six fields of a LoginFragment that already exists: the view model factory, the email
 * autocomplete handler, password validation, the Play Services checker, the deep-link host and the
 * new-login feature. injectMembers reads one value from each provider and writes it through a
 * static setter, always in the same order, and create() builds the injector from the providers.
 * The fragment is not created here, so its fields are filled only after injectMembers has been
 * called on it. Each target field must be non-private for the direct assignments in the setters to
 * compile.
 */
package com.renvalio.authorization.ui.fragments.login;

import com.renvalio.authorization.ui.autocomplete.AutoCompleteEmailHandler;
import com.renvalio.authorization.ui.featureflags.AccountNewLoginFeature;
import com.renvalio.authorization.ui.passwordvalidation.PasswordValidation;
import com.renvalio.smartlock.PlayServicesChecker;
import com.renvalio.utilities.DeepLinkHost;
import com.renvalio.utilities.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AutoCompleteEmailHandler> autoCompleteEmailHandlerProvider;

  private final Provider<PasswordValidation> passwordValidationProvider;

  private final Provider<PlayServicesChecker> playServicesCheckerProvider;

  private final Provider<DeepLinkHost> deepLinkHostProvider;

  // The fragment stores this feature in its field newLoginFeature, which is the name the setter
  // below writes to.
  private final Provider<AccountNewLoginFeature> newLoginFeatureProvider;

  // Providers are stored without being called, so building the injector fetches no dependencies.
  public LoginFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AutoCompleteEmailHandler> autoCompleteEmailHandlerProvider,
      Provider<PasswordValidation> passwordValidationProvider,
      Provider<PlayServicesChecker> playServicesCheckerProvider,
      Provider<DeepLinkHost> deepLinkHostProvider,
      Provider<AccountNewLoginFeature> newLoginFeatureProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.autoCompleteEmailHandlerProvider = autoCompleteEmailHandlerProvider;
    this.passwordValidationProvider = passwordValidationProvider;
    this.playServicesCheckerProvider = playServicesCheckerProvider;
    this.deepLinkHostProvider = deepLinkHostProvider;
    this.newLoginFeatureProvider = newLoginFeatureProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AutoCompleteEmailHandler> autoCompleteEmailHandlerProvider,
      Provider<PasswordValidation> passwordValidationProvider,
      Provider<PlayServicesChecker> playServicesCheckerProvider,
      Provider<DeepLinkHost> deepLinkHostProvider,
      Provider<AccountNewLoginFeature> newLoginFeatureProvider) {
    return new LoginFragment_MembersInjector(viewModelFactoryProvider, autoCompleteEmailHandlerProvider, passwordValidationProvider, playServicesCheckerProvider, deepLinkHostProvider, newLoginFeatureProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAutoCompleteEmailHandler(instance, autoCompleteEmailHandlerProvider.get());
    injectPasswordValidation(instance, passwordValidationProvider.get());
    injectPlayServicesChecker(instance, playServicesCheckerProvider.get());
    injectDeepLinkHost(instance, deepLinkHostProvider.get());
    injectNewLoginFeature(instance, newLoginFeatureProvider.get());
  }

  @InjectedFieldSignature("com.renvalio.authorization.ui.fragments.login.LoginFragment.autoCompleteEmailHandler")
  public static void injectAutoCompleteEmailHandler(LoginFragment instance,
      AutoCompleteEmailHandler autoCompleteEmailHandler) {
    instance.autoCompleteEmailHandler = autoCompleteEmailHandler;
  }

  // The annotation names the exact LoginFragment field that this setter writes.
  @InjectedFieldSignature("com.renvalio.authorization.ui.fragments.login.LoginFragment.deepLinkHost")
  public static void injectDeepLinkHost(LoginFragment instance, DeepLinkHost deepLinkHost) {
    // Stores whatever the caller passes, including null.
    instance.deepLinkHost = deepLinkHost;
  }

  // Can be called on its own to replace only the feature field, without running the other
  // providers.
  @InjectedFieldSignature("com.renvalio.authorization.ui.fragments.login.LoginFragment.newLoginFeature")
  public static void injectNewLoginFeature(LoginFragment instance,
      AccountNewLoginFeature newLoginFeature) {
    instance.newLoginFeature = newLoginFeature;
  }

  @InjectedFieldSignature("com.renvalio.authorization.ui.fragments.login.LoginFragment.passwordValidation")
  public static void injectPasswordValidation(LoginFragment instance,
      PasswordValidation passwordValidation) {
    instance.passwordValidation = passwordValidation;
  }

  @InjectedFieldSignature("com.renvalio.authorization.ui.fragments.login.LoginFragment.playServicesChecker")
  public static void injectPlayServicesChecker(LoginFragment instance,
      PlayServicesChecker playServicesChecker) {
    instance.playServicesChecker = playServicesChecker;
  }

  @InjectedFieldSignature("com.renvalio.authorization.ui.fragments.login.LoginFragment.viewModelFactory")
  public static void injectViewModelFactory(LoginFragment instance,
      ViewModelFactory viewModelFactory) {
    // Overwrites any earlier value, so calling injectMembers twice replaces every field with
    // freshly fetched objects.
    instance.viewModelFactory = viewModelFactory;
  }
}
