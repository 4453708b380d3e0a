/*
 * Fills three dependency fields of an already-created ResetPasswordEmailSentFragment from stored
 * Providers. The constructor and create() only keep the Providers; injectMembers asks each for a
 * value and passes it to a public static helper that assigns the field directly, and those helpers
 * can also be called with ready values.
 */
package com.renvalio.authorization.ui.fragments.resetpasswordemailsent;

import com.renvalio.authorization.ui.fragments.resetpasswordemailsent.interactor.ResetPasswordEmailSentBundleValidator;
import com.renvalio.authorization.ui.utils.PackageManagerUtils;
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
public final class ResetPasswordEmailSentFragment_MembersInjector implements MembersInjector<ResetPasswordEmailSentFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  // Supplies the field named resetPasswordEmailSentBundleValidator; this Provider's shorter name
  // does not match the field's.
  private final Provider<ResetPasswordEmailSentBundleValidator> bundleValidatorProvider;

  private final Provider<PackageManagerUtils> packageManagerUtilsProvider;

  // Stores the Providers without calling them, so building the injector fetches no dependencies.
  public ResetPasswordEmailSentFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ResetPasswordEmailSentBundleValidator> bundleValidatorProvider,
      Provider<PackageManagerUtils> packageManagerUtilsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.bundleValidatorProvider = bundleValidatorProvider;
    this.packageManagerUtilsProvider = packageManagerUtilsProvider;
  }

  public static MembersInjector<ResetPasswordEmailSentFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ResetPasswordEmailSentBundleValidator> bundleValidatorProvider,
      Provider<PackageManagerUtils> packageManagerUtilsProvider) {
    // A new injector is returned per call.
    return new ResetPasswordEmailSentFragment_MembersInjector(viewModelFactoryProvider, bundleValidatorProvider, packageManagerUtilsProvider);
  }

  @Override
  public void injectMembers(ResetPasswordEmailSentFragment instance) {
    // Providers are asked once per call in this order with no null checks; if one throws, the
    // fields after it stay unassigned, and repeating the call overwrites all three.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectResetPasswordEmailSentBundleValidator(instance, bundleValidatorProvider.get());
    injectPackageManagerUtils(instance, packageManagerUtilsProvider.get());
  }

  // Each annotation names the fully qualified field it sets; the direct assignment requires that
  // field to be visible from this package.
  @InjectedFieldSignature("com.renvalio.authorization.ui.fragments.resetpasswordemailsent.ResetPasswordEmailSentFragment.viewModelFactory")
  public static void injectViewModelFactory(ResetPasswordEmailSentFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.renvalio.authorization.ui.fragments.resetpasswordemailsent.ResetPasswordEmailSentFragment.resetPasswordEmailSentBundleValidator")
  public static void injectResetPasswordEmailSentBundleValidator(
      ResetPasswordEmailSentFragment instance,
      ResetPasswordEmailSentBundleValidator resetPasswordEmailSentBundleValidator) {
    instance.resetPasswordEmailSentBundleValidator = resetPasswordEmailSentBundleValidator;
  }

  @InjectedFieldSignature("com.renvalio.authorization.ui.fragments.resetpasswordemailsent.ResetPasswordEmailSentFragment.packageManagerUtils")
  public static void injectPackageManagerUtils(ResetPasswordEmailSentFragment instance,
      PackageManagerUtils packageManagerUtils) {
    instance.packageManagerUtils = packageManagerUtils;
  }
}
