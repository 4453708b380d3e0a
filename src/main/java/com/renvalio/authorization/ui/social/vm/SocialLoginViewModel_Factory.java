/*
 * Builds SocialLoginViewModel instances for Dagger from a SocialLoginDelegatesParameter provider.
 * get() asks the provider for the parameter each time and calls newInstance, so each call
 * constructs a new view model. Whether view models share one parameter object depends on what the
 * provider returns. create() only stores the provider.
 */
package com.renvalio.authorization.ui.social.vm;

import com.renvalio.authorization.ui.social.delegates.SocialLoginDelegatesParameter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SocialLoginViewModel_Factory implements Factory<SocialLoginViewModel> {
  private final Provider<SocialLoginDelegatesParameter> parameterProvider;

  public SocialLoginViewModel_Factory(Provider<SocialLoginDelegatesParameter> parameterProvider) {
    this.parameterProvider = parameterProvider;
  }

  @Override
  public SocialLoginViewModel get() {
    return newInstance(parameterProvider.get());
  }

  public static SocialLoginViewModel_Factory create(
      Provider<SocialLoginDelegatesParameter> parameterProvider) {
    return new SocialLoginViewModel_Factory(parameterProvider);
  }

  public static SocialLoginViewModel newInstance(SocialLoginDelegatesParameter parameter) {
    return new SocialLoginViewModel(parameter);
  }
}
