/*
 * Sets the deepLinkHost field on an AdaptiveLoginFragment that was created elsewhere and is handed
 * in. create() captures one DeepLinkHost provider. injectMembers() asks that provider for a value
 * and passes it to the static injectDeepLinkHost(), which writes the field directly.
 */
package com.renvalio.authorization.ui.fragments.adaptivelogin;

import com.renvalio.utilities.DeepLinkHost;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdaptiveLoginFragment_MembersInjector implements MembersInjector<AdaptiveLoginFragment> {
  private final Provider<DeepLinkHost> deepLinkHostProvider;

  public AdaptiveLoginFragment_MembersInjector(Provider<DeepLinkHost> deepLinkHostProvider) {
    this.deepLinkHostProvider = deepLinkHostProvider;
  }

  public static MembersInjector<AdaptiveLoginFragment> create(
      Provider<DeepLinkHost> deepLinkHostProvider) {
    return new AdaptiveLoginFragment_MembersInjector(deepLinkHostProvider);
  }

  @Override
  public void injectMembers(AdaptiveLoginFragment instance) {
    injectDeepLinkHost(instance, deepLinkHostProvider.get());
  }

  @InjectedFieldSignature("com.renvalio.authorization.ui.fragments.adaptivelogin.AdaptiveLoginFragment.deepLinkHost")
  public static void injectDeepLinkHost(AdaptiveLoginFragment instance,
      DeepLinkHost deepLinkHost) {
    // A plain field write, so the field must be visible from this package; a second call simply
    // replaces the previous host.
    instance.deepLinkHost = deepLinkHost;
  }
}
