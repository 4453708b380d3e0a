/*
 * Sets the viewModelFactory field on an existing ResetPasswordExpiredFragment instead of passing
 * it to a constructor. injectMembers resolves the factory from its provider and hands it to the
 * static injectViewModelFactory. That method writes the field directly, so the field must be
 * visible to this package, and injection must happen before the fragment uses it.
 */
package com.renvalio.authorization.ui.fragments.resetpasswordexpired;

import com.renvalio.utilities.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ResetPasswordExpiredFragment_MembersInjector implements MembersInjector<ResetPasswordExpiredFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ResetPasswordExpiredFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ResetPasswordExpiredFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ResetPasswordExpiredFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ResetPasswordExpiredFragment instance) {
    // A new lookup happens on every call, so injecting the same fragment twice overwrites the
    // field with whatever the provider returns at that time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.renvalio.authorization.ui.fragments.resetpasswordexpired.ResetPasswordExpiredFragment.viewModelFactory")
  public static void injectViewModelFactory(ResetPasswordExpiredFragment instance,
      ViewModelFactory viewModelFactory) {
    // Plain assignment with no null check, so a null from the provider is stored as is.
    instance.viewModelFactory = viewModelFactory;
  }
}
