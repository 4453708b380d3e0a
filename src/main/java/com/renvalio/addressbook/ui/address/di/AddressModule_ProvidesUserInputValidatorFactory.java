/*
 * Adapts AddressModule's providesUserInputValidator method into a Factory. get resolves a
 * ValidationExpressionProvider and the Resources from their providers and hands both to the
 * module's shared INSTANCE. The field validationExpressionProvider is itself a provider whose get
 * yields the ValidationExpressionProvider.
 */
package com.renvalio.addressbook.ui.address.di;

import android.content.res.Resources;

import com.renvalio.addressbook.ui.address.UserInputValidator;
import com.renvalio.location.api.ValidationExpressionProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AddressModule_ProvidesUserInputValidatorFactory implements Factory<UserInputValidator> {
  private final Provider<ValidationExpressionProvider> validationExpressionProvider;

  private final Provider<Resources> resourcesProvider;

  public AddressModule_ProvidesUserInputValidatorFactory(
      Provider<ValidationExpressionProvider> validationExpressionProvider,
      Provider<Resources> resourcesProvider) {
    this.validationExpressionProvider = validationExpressionProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public UserInputValidator get() {
    // The validation expression source is resolved first and the resources second. A failure in
    // either stops construction of the validator.
    return providesUserInputValidator(validationExpressionProvider.get(), resourcesProvider.get());
  }

  public static AddressModule_ProvidesUserInputValidatorFactory create(
      Provider<ValidationExpressionProvider> validationExpressionProvider,
      Provider<Resources> resourcesProvider) {
    return new AddressModule_ProvidesUserInputValidatorFactory(validationExpressionProvider, resourcesProvider);
  }

  public static UserInputValidator providesUserInputValidator(
      ValidationExpressionProvider validationExpressionProvider, Resources resources) {
    // A null validator from the module causes a NullPointerException here, so the binding never
    // supplies null.
    return Preconditions.checkNotNullFromProvides(AddressModule.INSTANCE.providesUserInputValidator(validationExpressionProvider, resources));
  }
}
