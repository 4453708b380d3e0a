/*
 * Fills seven fields of an AccountInfoFragment from Dagger providers: the view model factory, a
 * keyboard helper, a feature flag manager, three input validators and a tracker. The constructor
 * and create only store the providers, and nothing is resolved until injectMembers runs.
 * injectMembers then fetches each dependency and writes it through one static inject method per
 * field. Those static methods can also be called on their own to set a single field. Because they
 * assign the fragment's fields directly, those fields cannot be private.
 */
package com.renvalio.account.accountinfo;

import com.renvalio.account.accountinfo.validation.EmailValidator;
import com.renvalio.account.accountinfo.validation.NameValidator;
import com.renvalio.account.accountinfo.validation.PhoneNumberValidator;
import com.renvalio.account.tracking.AccountInfoTracker;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.utilities.ui.Keyboard;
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
public final class AccountInfoFragment_MembersInjector implements MembersInjector<AccountInfoFragment> {
  // Each provider stays unresolved until injectMembers, so building the injector asks for nothing,
  // and every injection asks the provider again.
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<Keyboard> keyboardProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<NameValidator> nameValidatorProvider;

  private final Provider<EmailValidator> emailValidatorProvider;

  private final Provider<PhoneNumberValidator> phoneNumberValidatorProvider;

  private final Provider<AccountInfoTracker> accountInfoTrackerProvider;

  public AccountInfoFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<Keyboard> keyboardProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<NameValidator> nameValidatorProvider,
      Provider<EmailValidator> emailValidatorProvider,
      Provider<PhoneNumberValidator> phoneNumberValidatorProvider,
      Provider<AccountInfoTracker> accountInfoTrackerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.keyboardProvider = keyboardProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.nameValidatorProvider = nameValidatorProvider;
    this.emailValidatorProvider = emailValidatorProvider;
    this.phoneNumberValidatorProvider = phoneNumberValidatorProvider;
    this.accountInfoTrackerProvider = accountInfoTrackerProvider;
  }

  // Returns a fresh injector on each call, typed as MembersInjector so callers depend only on the
  // interface.
  public static MembersInjector<AccountInfoFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<Keyboard> keyboardProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<NameValidator> nameValidatorProvider,
      Provider<EmailValidator> emailValidatorProvider,
      Provider<PhoneNumberValidator> phoneNumberValidatorProvider,
      Provider<AccountInfoTracker> accountInfoTrackerProvider) {
    return new AccountInfoFragment_MembersInjector(viewModelFactoryProvider, keyboardProvider, featureFlagManagerProvider, nameValidatorProvider, emailValidatorProvider, phoneNumberValidatorProvider, accountInfoTrackerProvider);
  }

  // Resolves and assigns in the listed order, one field at a time, and each provider's get() runs
  // just before its field is written. If a provider throws, fields earlier in the list are already
  // set and later ones keep their previous values. Calling this twice on one fragment replaces
  // every field with whatever the providers return at that moment.
  @Override
  public void injectMembers(AccountInfoFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectKeyboard(instance, keyboardProvider.get());
    injectFeatureFlagManager(instance, featureFlagManagerProvider.get());
    injectNameValidator(instance, nameValidatorProvider.get());
    injectEmailValidator(instance, emailValidatorProvider.get());
    injectPhoneNumberValidator(instance, phoneNumberValidatorProvider.get());
    injectAccountInfoTracker(instance, accountInfoTrackerProvider.get());
  }

  // The annotation string records which fragment field this method writes, and the value is stored
  // exactly as given, null included.
  @InjectedFieldSignature("com.renvalio.account.accountinfo.AccountInfoFragment.viewModelFactory")
  public static void injectViewModelFactory(AccountInfoFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.renvalio.account.accountinfo.AccountInfoFragment.keyboard")
  public static void injectKeyboard(AccountInfoFragment instance, Keyboard keyboard) {
    instance.keyboard = keyboard;
  }

  // This is a plain assignment like the others, with no check that the manager is non-null.
  @InjectedFieldSignature("com.renvalio.account.accountinfo.AccountInfoFragment.featureFlagManager")
  public static void injectFeatureFlagManager(AccountInfoFragment instance,
      FeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }

  @InjectedFieldSignature("com.renvalio.account.accountinfo.AccountInfoFragment.nameValidator")
  public static void injectNameValidator(AccountInfoFragment instance,
      NameValidator nameValidator) {
    instance.nameValidator = nameValidator;
  }

  @InjectedFieldSignature("com.renvalio.account.accountinfo.AccountInfoFragment.emailValidator")
  public static void injectEmailValidator(AccountInfoFragment instance,
      EmailValidator emailValidator) {
    instance.emailValidator = emailValidator;
  }

  @InjectedFieldSignature("com.renvalio.account.accountinfo.AccountInfoFragment.phoneNumberValidator")
  public static void injectPhoneNumberValidator(AccountInfoFragment instance,
      PhoneNumberValidator phoneNumberValidator) {
    instance.phoneNumberValidator = phoneNumberValidator;
  }

  // Set last, so the fragment has no tracker until every earlier provider has returned.
  @InjectedFieldSignature("com.renvalio.account.accountinfo.AccountInfoFragment.accountInfoTracker")
  public static void injectAccountInfoTracker(AccountInfoFragment instance,
      AccountInfoTracker accountInfoTracker) {
    instance.accountInfoTracker = accountInfoTracker;
  }
}
