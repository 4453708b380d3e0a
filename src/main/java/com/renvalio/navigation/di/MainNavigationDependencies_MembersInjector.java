/*
 * Writes six dependencies into the package-visible fields of a MainNavigationDependencies object.
 * It is used in two ways. As a MembersInjector built from six Providers, its injectMembers pulls a
 * value from each provider on every call. Alternatively, the navigation component calls its static
 * setters directly with objects it has already built. Each setter is a single field assignment
 * with no null check, so whatever value is passed, null included, ends up in the field.
 */
package com.renvalio.navigation.di;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.renvalio.authorization.api.events.AuthEventDispatcher;
import com.renvalio.authorization.api.logout.LogoutUseCase;
import com.renvalio.authstateprovider.AuthStateProvider;
import com.renvalio.smartlock.CredentialsApiWrapper;
import com.renvalio.utilities.api.google.SafeGoogleApiClient;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainNavigationDependencies_MembersInjector implements MembersInjector<MainNavigationDependencies> {
  // Held for the injector's lifetime; a provider that caches nothing yields fresh objects on each
  // injectMembers call.
  private final Provider<SafeGoogleApiClient> safeGoogleApiClientProvider;

  private final Provider<CredentialsApiWrapper> credentialsApiWrapperProvider;

  private final Provider<GoogleSignInClient> googleSignInClientProvider;

  private final Provider<AuthStateProvider> authStateProviderProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<AuthEventDispatcher> authEventDispatcherProvider;

  public MainNavigationDependencies_MembersInjector(
      Provider<SafeGoogleApiClient> safeGoogleApiClientProvider,
      Provider<CredentialsApiWrapper> credentialsApiWrapperProvider,
      Provider<GoogleSignInClient> googleSignInClientProvider,
      Provider<AuthStateProvider> authStateProviderProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AuthEventDispatcher> authEventDispatcherProvider) {
    this.safeGoogleApiClientProvider = safeGoogleApiClientProvider;
    this.credentialsApiWrapperProvider = credentialsApiWrapperProvider;
    this.googleSignInClientProvider = googleSignInClientProvider;
    this.authStateProviderProvider = authStateProviderProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.authEventDispatcherProvider = authEventDispatcherProvider;
  }

  // Same as the constructor. Provider references are stored as given, so a null provider fails
  // only when injectMembers runs.
  public static MembersInjector<MainNavigationDependencies> create(
      Provider<SafeGoogleApiClient> safeGoogleApiClientProvider,
      Provider<CredentialsApiWrapper> credentialsApiWrapperProvider,
      Provider<GoogleSignInClient> googleSignInClientProvider,
      Provider<AuthStateProvider> authStateProviderProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AuthEventDispatcher> authEventDispatcherProvider) {
    return new MainNavigationDependencies_MembersInjector(safeGoogleApiClientProvider, credentialsApiWrapperProvider, googleSignInClientProvider, authStateProviderProvider, logoutUseCaseProvider, authEventDispatcherProvider);
  }

  // Fields are written in declaration order. If a provider's get() throws, the fields already
  // written stay set and the remaining ones keep their previous values.
  @Override
  public void injectMembers(MainNavigationDependencies instance) {
    injectSafeGoogleApiClient(instance, safeGoogleApiClientProvider.get());
    injectCredentialsApiWrapper(instance, credentialsApiWrapperProvider.get());
    // The sign-in client is not requested here: DoubleCheck.lazy defers the provider call to the
    // first Lazy.get() and caches the result inside that Lazy.
    injectLazyGoogleSignInClient(instance, DoubleCheck.lazy(googleSignInClientProvider));
    injectAuthStateProvider(instance, authStateProviderProvider.get());
    injectLogoutUseCase(instance, logoutUseCaseProvider.get());
    injectAuthEventDispatcher(instance, authEventDispatcherProvider.get());
  }

  // The annotation names the exact target field; the assignment needs that field to be non-private
  // and reachable from this package.
  @InjectedFieldSignature("com.renvalio.navigation.di.MainNavigationDependencies.safeGoogleApiClient")
  public static void injectSafeGoogleApiClient(MainNavigationDependencies instance,
      SafeGoogleApiClient safeGoogleApiClient) {
    instance.safeGoogleApiClient = safeGoogleApiClient;
  }

  @InjectedFieldSignature("com.renvalio.navigation.di.MainNavigationDependencies.credentialsApiWrapper")
  public static void injectCredentialsApiWrapper(MainNavigationDependencies instance,
      CredentialsApiWrapper credentialsApiWrapper) {
    instance.credentialsApiWrapper = credentialsApiWrapper;
  }

  // Stores the Lazy wrapper, not the client, so reading the field triggers no creation until get()
  // is called on it.
  @InjectedFieldSignature("com.renvalio.navigation.di.MainNavigationDependencies.lazyGoogleSignInClient")
  public static void injectLazyGoogleSignInClient(MainNavigationDependencies instance,
      Lazy<GoogleSignInClient> lazyGoogleSignInClient) {
    instance.lazyGoogleSignInClient = lazyGoogleSignInClient;
  }

  @InjectedFieldSignature("com.renvalio.navigation.di.MainNavigationDependencies.authStateProvider")
  public static void injectAuthStateProvider(MainNavigationDependencies instance,
      AuthStateProvider authStateProvider) {
    instance.authStateProvider = authStateProvider;
  }

  @InjectedFieldSignature("com.renvalio.navigation.di.MainNavigationDependencies.logoutUseCase")
  public static void injectLogoutUseCase(MainNavigationDependencies instance,
      LogoutUseCase logoutUseCase) {
    instance.logoutUseCase = logoutUseCase;
  }

  @InjectedFieldSignature("com.renvalio.navigation.di.MainNavigationDependencies.authEventDispatcher")
  public static void injectAuthEventDispatcher(MainNavigationDependencies instance,
      AuthEventDispatcher authEventDispatcher) {
    instance.authEventDispatcher = authEventDispatcher;
  }
}
