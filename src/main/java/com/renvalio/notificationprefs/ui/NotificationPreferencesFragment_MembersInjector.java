/*
 * Fills the two injectable fields of an existing NotificationPreferencesFragment: a
 * DataConsentOnHomeFeature and a ViewModelFactory. injectMembers resolves both providers on each
 * call and writes the values through two static setters that assign the fields directly, so the
 * fragment's fields must be visible to this package.
 */
package com.renvalio.notificationprefs.ui;

import com.renvalio.experiment.fullstack.DataConsentOnHomeFeature;
import com.renvalio.utilities.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class NotificationPreferencesFragment_MembersInjector implements MembersInjector<NotificationPreferencesFragment> {
  private final Provider<DataConsentOnHomeFeature> dataConsentOnHomeFeatureProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public NotificationPreferencesFragment_MembersInjector(
      Provider<DataConsentOnHomeFeature> dataConsentOnHomeFeatureProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.dataConsentOnHomeFeatureProvider = dataConsentOnHomeFeatureProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NotificationPreferencesFragment> create(
      Provider<DataConsentOnHomeFeature> dataConsentOnHomeFeatureProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new NotificationPreferencesFragment_MembersInjector(dataConsentOnHomeFeatureProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NotificationPreferencesFragment instance) {
    // The DataConsentOnHomeFeature field is written before the view-model factory. Any value the
    // fragment already held in either field is overwritten.
    injectDataConsentFeature(instance, dataConsentOnHomeFeatureProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The signature string names the field this method writes, dataConsentFeature, which differs
   * from the provider's name. The method name, the annotation and the fragment's field must stay
   * in step.
   */
  @InjectedFieldSignature("com.renvalio.notificationprefs.ui.NotificationPreferencesFragment.dataConsentFeature")
  public static void injectDataConsentFeature(NotificationPreferencesFragment instance,
      DataConsentOnHomeFeature dataConsentFeature) {
    instance.dataConsentFeature = dataConsentFeature;
  }

  @InjectedFieldSignature("com.renvalio.notificationprefs.ui.NotificationPreferencesFragment.viewModelFactory")
  public static void injectViewModelFactory(NotificationPreferencesFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
