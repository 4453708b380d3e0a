/*
 * Fills five fields of a ChangePasswordFragment: the view model factory, a password validator, a
 * keyboard helper, a country code and a tracker. Providers are stored at construction and resolved
 * only inside injectMembers. injectMembers writes each value through a matching static method that
 * assigns the fragment field directly. Each static method can also be used alone to set one field.
 */
package com.renvalio.account.changepassword;

import com.renvalio.account.changepassword.validation.PasswordValidator;
import com.renvalio.account.tracking.ChangePasswordTracker;
import com.renvalio.configuration.CountryCode;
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
public final class ChangePasswordFragment_MembersInjector implements MembersInjector<ChangePasswordFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  // Feeds the fragment field named validator, not passwordValidator, and injectValidator is the
  // method that writes it.
  private final Provider<PasswordValidator> passwordValidatorProvider;

  private final Provider<Keyboard> keyboardProvider;

  // The same CountryCode type also feeds PhoneNumberValidator_Factory, but this provider fills the
  // fragment's own countryCode field directly.
  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<ChangePasswordTracker> changePasswordTrackerProvider;

  public ChangePasswordFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PasswordValidator> passwordValidatorProvider, Provider<Keyboard> keyboardProvider,
      Provider<CountryCode> countryCodeProvider,
      Provider<ChangePasswordTracker> changePasswordTrackerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.passwordValidatorProvider = passwordValidatorProvider;
    this.keyboardProvider = keyboardProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.changePasswordTrackerProvider = changePasswordTrackerProvider;
  }

  // Returns a new injector on each call, typed as the MembersInjector interface.
  public static MembersInjector<ChangePasswordFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PasswordValidator> passwordValidatorProvider, Provider<Keyboard> keyboardProvider,
      Provider<CountryCode> countryCodeProvider,
      Provider<ChangePasswordTracker> changePasswordTrackerProvider) {
    return new ChangePasswordFragment_MembersInjector(viewModelFactoryProvider, passwordValidatorProvider, keyboardProvider, countryCodeProvider, changePasswordTrackerProvider);
  }

  // The order is fixed: view model factory, validator, keyboard, country code, tracker. Each get()
  // runs immediately before its assignment, so an exception from one provider leaves earlier
  // fields filled and later ones untouched. A second call overwrites all five.
  @Override
  public void injectMembers(ChangePasswordFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectValidator(instance, passwordValidatorProvider.get());
    injectKeyboard(instance, keyboardProvider.get());
    injectCountryCode(instance, countryCodeProvider.get());
    injectChangePasswordTracker(instance, changePasswordTrackerProvider.get());
  }

  @InjectedFieldSignature("com.renvalio.account.changepassword.ChangePasswordFragment.viewModelFactory")
  public static void injectViewModelFactory(ChangePasswordFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // The signature string names the field as validator, matching the assignment below, so renaming
  // the fragment field means changing both.
  @InjectedFieldSignature("com.renvalio.account.changepassword.ChangePasswordFragment.validator")
  public static void injectValidator(ChangePasswordFragment instance,
      PasswordValidator validator) {
    instance.validator = validator;
  }

  @InjectedFieldSignature("com.renvalio.account.changepassword.ChangePasswordFragment.keyboard")
  public static void injectKeyboard(ChangePasswordFragment instance, Keyboard keyboard) {
    instance.keyboard = keyboard;
  }

  @InjectedFieldSignature("com.renvalio.account.changepassword.ChangePasswordFragment.countryCode")
  public static void injectCountryCode(ChangePasswordFragment instance, CountryCode countryCode) {
    instance.countryCode = countryCode;
  }

  // Written last, so by the time the tracker is set every earlier field has already been filled.
  @InjectedFieldSignature("com.renvalio.account.changepassword.ChangePasswordFragment.changePasswordTracker")
  public static void injectChangePasswordTracker(ChangePasswordFragment instance,
      ChangePasswordTracker changePasswordTracker) {
    instance.changePasswordTracker = changePasswordTracker;
  }
}
