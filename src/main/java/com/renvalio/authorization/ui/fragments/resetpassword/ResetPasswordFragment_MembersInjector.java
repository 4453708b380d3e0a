/*
 * Fills the dependency fields of an already-created ResetPasswordFragment from stored Providers.
 * The constructor and create() only keep the Providers; injectMembers later asks each one for a
 * value and hands it to a static per-field helper that assigns it directly. The helpers are
 * public, so a caller holding ready values can set a single field without the Providers. This
 * class touches the fragment's fields only when injectMembers or a helper runs, so fragment code
 * that reads them earlier sees whatever they held before.
 */
package com.renvalio.authorization.ui.fragments.resetpassword;

import com.renvalio.app.prefs.RenvaLioPreferences;
import com.renvalio.authorization.ui.fragments.resetpassword.interactor.ResetBundleValidator;
import com.renvalio.authorization.ui.passwordvalidation.PasswordValidation;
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
public final class ResetPasswordFragment_MembersInjector implements MembersInjector<ResetPasswordFragment> {
  // Six Providers, one per injected field, each held for the injector's lifetime and queried on
  // every injectMembers call.
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<PasswordValidation> passwordValidationProvider;

  private final Provider<SmartLock> smartLockProvider;

  private final Provider<RenvaLioPreferences> prefsProvider;

  private final Provider<ResetBundleValidator> resetBundleValidatorProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public ResetPasswordFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PasswordValidation> passwordValidationProvider,
      Provider<SmartLock> smartLockProvider, Provider<RenvaLioPreferences> prefsProvider,
      Provider<ResetBundleValidator> resetBundleValidatorProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.passwordValidationProvider = passwordValidationProvider;
    this.smartLockProvider = smartLockProvider;
    this.prefsProvider = prefsProvider;
    this.resetBundleValidatorProvider = resetBundleValidatorProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  // Returns a fresh injector on every call; nothing is cached between calls.
  public static MembersInjector<ResetPasswordFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PasswordValidation> passwordValidationProvider,
      Provider<SmartLock> smartLockProvider, Provider<RenvaLioPreferences> prefsProvider,
      Provider<ResetBundleValidator> resetBundleValidatorProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new ResetPasswordFragment_MembersInjector(viewModelFactoryProvider, passwordValidationProvider, smartLockProvider, prefsProvider, resetBundleValidatorProvider, featureFlagManagerProvider);
  }

  @Override
  public void injectMembers(ResetPasswordFragment instance) {
    // Each Provider is asked once per call, in declaration order, and its value is assigned
    // without a null check, so a null from a Provider leaves that field null. Calling this again
    // on the same fragment overwrites all six fields with newly fetched values.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPasswordValidation(instance, passwordValidationProvider.get());
    injectSmartLock(instance, smartLockProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectResetBundleValidator(instance, resetBundleValidatorProvider.get());
    // If any earlier Provider throws, the exception propagates and this and any later fields stay
    // unassigned, leaving the fragment partly injected.
    injectFeatureFlagManager(instance, featureFlagManagerProvider.get());
  }

  // The annotation records the fully qualified name of the field being set; the direct assignment
  // below needs that field to be visible from this package, so it cannot be private.
  @InjectedFieldSignature("com.renvalio.authorization.ui.fragments.resetpassword.ResetPasswordFragment.viewModelFactory")
  public static void injectViewModelFactory(ResetPasswordFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.renvalio.authorization.ui.fragments.resetpassword.ResetPasswordFragment.passwordValidation")
  public static void injectPasswordValidation(ResetPasswordFragment instance,
      PasswordValidation passwordValidation) {
    instance.passwordValidation = passwordValidation;
  }

  @InjectedFieldSignature("com.renvalio.authorization.ui.fragments.resetpassword.ResetPasswordFragment.smartLock")
  public static void injectSmartLock(ResetPasswordFragment instance, SmartLock smartLock) {
    instance.smartLock = smartLock;
  }

  @InjectedFieldSignature("com.renvalio.authorization.ui.fragments.resetpassword.ResetPasswordFragment.prefs")
  public static void injectPrefs(ResetPasswordFragment instance, RenvaLioPreferences prefs) {
    instance.prefs = prefs;
  }

  @InjectedFieldSignature("com.renvalio.authorization.ui.fragments.resetpassword.ResetPasswordFragment.resetBundleValidator")
  public static void injectResetBundleValidator(ResetPasswordFragment instance,
      ResetBundleValidator resetBundleValidator) {
    instance.resetBundleValidator = resetBundleValidator;
  }

  @InjectedFieldSignature("com.renvalio.authorization.ui.fragments.resetpassword.ResetPasswordFragment.featureFlagManager")
  public static void injectFeatureFlagManager(ResetPasswordFragment instance,
      FeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }
}
