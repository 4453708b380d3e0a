/*
 * Sets the two injected fields of an AppOfflineActivity that already exists, rather than
 * constructing it. injectMembers pulls one value from each stored provider and hands it to a
 * static setter, the view model factory first and then the social dispatcher. The static setters
 * can also be called on their own with values already in hand. Because the setters assign the
 * fields directly, those fields must be visible from this package.
 */
package com.renvalio.appsupport.version.ui.offline;

import com.renvalio.appsupport.version.ui.SocialDispatcher;
import com.renvalio.utilities.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppOfflineActivity_MembersInjector implements MembersInjector<AppOfflineActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SocialDispatcher> socialDispatcherProvider;

  public AppOfflineActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SocialDispatcher> socialDispatcherProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.socialDispatcherProvider = socialDispatcherProvider;
  }

  public static MembersInjector<AppOfflineActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SocialDispatcher> socialDispatcherProvider) {
    return new AppOfflineActivity_MembersInjector(viewModelFactoryProvider, socialDispatcherProvider);
  }

  @Override
  public void injectMembers(AppOfflineActivity instance) {
    // Each provider is asked for a value on every call, so injecting the same activity twice
    // replaces both fields with whatever the providers return at that time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSocialDispatcher(instance, socialDispatcherProvider.get());
  }

  @InjectedFieldSignature("com.renvalio.appsupport.version.ui.offline.AppOfflineActivity.viewModelFactory")
  public static void injectViewModelFactory(AppOfflineActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.renvalio.appsupport.version.ui.offline.AppOfflineActivity.socialDispatcher")
  public static void injectSocialDispatcher(AppOfflineActivity instance,
      SocialDispatcher socialDispatcher) {
    instance.socialDispatcher = socialDispatcher;
  }
}
