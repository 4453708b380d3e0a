/*
 * Creates NotificationPreferenceViewModel objects for Dagger from a GetNotificationPrefsUseCase,
 * an UpdateNotificationPrefUseCase and a NotificationPreferencesTracker. The constructor and
 * create() only keep the three providers. get() resolves all three at call time and passes them
 * through newInstance, the one place here that calls the view-model constructor, so each get()
 * yields a new view model.
 */
package com.renvalio.notificationprefs.ui;

import com.renvalio.consumer.api.GetNotificationPrefsUseCase;
import com.renvalio.consumer.api.UpdateNotificationPrefUseCase;
import com.renvalio.notificationprefs.tracking.NotificationPreferencesTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NotificationPreferenceViewModel_Factory implements Factory<NotificationPreferenceViewModel> {
  private final Provider<GetNotificationPrefsUseCase> getNotificationPrefsUseCaseProvider;

  private final Provider<UpdateNotificationPrefUseCase> updateNotificationPrefUseCaseProvider;

  /**
   * Supplies the tracker dependency. It is resolved only inside get(), never while this factory is
   * being built.
   */
  private final Provider<NotificationPreferencesTracker> notificationPreferencesTrackerProvider;

  public NotificationPreferenceViewModel_Factory(
      Provider<GetNotificationPrefsUseCase> getNotificationPrefsUseCaseProvider,
      Provider<UpdateNotificationPrefUseCase> updateNotificationPrefUseCaseProvider,
      Provider<NotificationPreferencesTracker> notificationPreferencesTrackerProvider) {
    this.getNotificationPrefsUseCaseProvider = getNotificationPrefsUseCaseProvider;
    this.updateNotificationPrefUseCaseProvider = updateNotificationPrefUseCaseProvider;
    this.notificationPreferencesTrackerProvider = notificationPreferencesTrackerProvider;
  }

  @Override
  public NotificationPreferenceViewModel get() {
    // Arguments are fetched left to right in constructor order: the get-prefs use case, then the
    // update use case, then the tracker.
    return newInstance(getNotificationPrefsUseCaseProvider.get(), updateNotificationPrefUseCaseProvider.get(), notificationPreferencesTrackerProvider.get());
  }

  public static NotificationPreferenceViewModel_Factory create(
      Provider<GetNotificationPrefsUseCase> getNotificationPrefsUseCaseProvider,
      Provider<UpdateNotificationPrefUseCase> updateNotificationPrefUseCaseProvider,
      Provider<NotificationPreferencesTracker> notificationPreferencesTrackerProvider) {
    return new NotificationPreferenceViewModel_Factory(getNotificationPrefsUseCaseProvider, updateNotificationPrefUseCaseProvider, notificationPreferencesTrackerProvider);
  }

  /**
   * A direct construction path that skips the providers. Its parameter order must match the
   * view-model constructor because the values are passed by position.
   */
  public static NotificationPreferenceViewModel newInstance(
      GetNotificationPrefsUseCase getNotificationPrefsUseCase,
      UpdateNotificationPrefUseCase updateNotificationPrefUseCase,
      NotificationPreferencesTracker notificationPreferencesTracker) {
    return new NotificationPreferenceViewModel(getNotificationPrefsUseCase, updateNotificationPrefUseCase, notificationPreferencesTracker);
  }
}
