/*
 * Fills the injectable fields of a ForgotPasswordFragment that already exists: injectMembers reads
 * one value from each of six providers and writes it into the fragment through the matching static
 * setter. Unlike a factory, this class never creates the fragment, and the fragment's fields stay
 * unset until injectMembers has run on it, so fragment code that reads them earlier sees null. The
 * setters assign the fields directly, which means those fields must be reachable from this
 * package; making any of them private stops this class from compiling.
 */
package com.renvalio.authorization.ui.fragments.forgotpassword;

import com.renvalio.app.prefs.RenvaLioPreferences;
import com.renvalio.authorization.ui.autocomplete.AutoCompleteEmailHandler;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.smartlock.SmartLock;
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
public final class ForgotPasswordFragment_MembersInjector implements MembersInjector<ForgotPasswordFragment> {
  // There is one provider per injected field, and each is queried again on every injectMembers
  // call, so two fragments may receive the same object or different ones depending on the
  // provider.
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SmartLock> smartLockProvider;

  private final Provider<RenvaLioPreferences> prefsProvider;

  private final Provider<AutoCompleteEmailHandler> autoCompleteEmailHandlerProvider;

  private final Provider<ForgotPasswordValidationRules> forgotPasswordValidationRulesProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public ForgotPasswordFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<SmartLock> smartLockProvider,
      Provider<RenvaLioPreferences> prefsProvider,
      Provider<AutoCompleteEmailHandler> autoCompleteEmailHandlerProvider,
      Provider<ForgotPasswordValidationRules> forgotPasswordValidationRulesProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.smartLockProvider = smartLockProvider;
    this.prefsProvider = prefsProvider;
    this.autoCompleteEmailHandlerProvider = autoCompleteEmailHandlerProvider;
    this.forgotPasswordValidationRulesProvider = forgotPasswordValidationRulesProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  // Returns the injector typed as the MembersInjector interface, which hides the concrete class
  // from callers.
  public static MembersInjector<ForgotPasswordFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<SmartLock> smartLockProvider,
      Provider<RenvaLioPreferences> prefsProvider,
      Provider<AutoCompleteEmailHandler> autoCompleteEmailHandlerProvider,
      Provider<ForgotPasswordValidationRules> forgotPasswordValidationRulesProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new ForgotPasswordFragment_MembersInjector(viewModelFactoryProvider, smartLockProvider, prefsProvider, autoCompleteEmailHandlerProvider, forgotPasswordValidationRulesProvider, featureFlagManagerProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSmartLock(instance, smartLockProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectAutoCompleteEmailHandler(instance, autoCompleteEmailHandlerProvider.get());
    injectForgotPasswordValidationRules(instance, forgotPasswordValidationRulesProvider.get());
    injectFeatureFlagManager(instance, featureFlagManagerProvider.get());
  }

  // The annotation records the full name of the field this setter writes, which ties the setter to
  // that exact field.
  @InjectedFieldSignature("com.renvalio.authorization.ui.fragments.forgotpassword.ForgotPasswordFragment.autoCompleteEmailHandler")
  public static void injectAutoCompleteEmailHandler(ForgotPasswordFragment instance,
      AutoCompleteEmailHandler autoCompleteEmailHandler) {
    // No null check is made, so a null from the provider is stored as it is.
    instance.autoCompleteEmailHandler = autoCompleteEmailHandler;
  }

  @InjectedFieldSignature("com.renvalio.authorization.ui.fragments.forgotpassword.ForgotPasswordFragment.featureFlagManager")
  public static void injectFeatureFlagManager(ForgotPasswordFragment instance,
      FeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }

  // Each setter is static and independent of the others, so a single field can be replaced without
  // running the whole injection.
  @InjectedFieldSignature("com.renvalio.authorization.ui.fragments.forgotpassword.ForgotPasswordFragment.forgotPasswordValidationRules")
  public static void injectForgotPasswordValidationRules(ForgotPasswordFragment instance,
      ForgotPasswordValidationRules forgotPasswordValidationRules) {
    instance.forgotPasswordValidationRules = forgotPasswordValidationRules;
  }

  @InjectedFieldSignature("com.renvalio.authorization.ui.fragments.forgotpassword.ForgotPasswordFragment.prefs")
  public static void injectPrefs(ForgotPasswordFragment instance, RenvaLioPreferences prefs) {
    instance.prefs = prefs;
  }

  @InjectedFieldSignature("com.renvalio.authorization.ui.fragments.forgotpassword.ForgotPasswordFragment.smartLock")
  public static void injectSmartLock(ForgotPasswordFragment instance, SmartLock smartLock) {
    instance.smartLock = smartLock;
  }

  @InjectedFieldSignature("com.renvalio.authorization.ui.fragments.forgotpassword.ForgotPasswordFragment.viewModelFactory")
  public static void injectViewModelFactory(ForgotPasswordFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
