/*
 * Assembles SettingsFragmentViewModel from four collaborators: a SetupSettingsUseCase, a
 * MapDisplaySettingToDirection, a GetVersionCodeUseCase and a SettingsTracker. The four providers
 * are kept from construction and resolved only in get. get forwards the values to newInstance in
 * the order the view model constructor takes them, and create is the static way to obtain the
 * factory.
 */
package com.renvalio.settings.ui.fragment;

import com.renvalio.settings.tracking.SettingsTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SettingsFragmentViewModel_Factory implements Factory<SettingsFragmentViewModel> {
  /**
   * Held as providers rather than values, so creating the factory does not create any
   * collaborator, and each get can receive fresh ones.
   */
  private final Provider<SetupSettingsUseCase> setupSettingsUseCaseProvider;

  private final Provider<MapDisplaySettingToDirection> mapDisplaySettingToDirectionProvider;

  private final Provider<GetVersionCodeUseCase> getVersionCodeUseCaseProvider;

  private final Provider<SettingsTracker> settingsTrackerProvider;

  public SettingsFragmentViewModel_Factory(
      Provider<SetupSettingsUseCase> setupSettingsUseCaseProvider,
      Provider<MapDisplaySettingToDirection> mapDisplaySettingToDirectionProvider,
      Provider<GetVersionCodeUseCase> getVersionCodeUseCaseProvider,
      Provider<SettingsTracker> settingsTrackerProvider) {
    this.setupSettingsUseCaseProvider = setupSettingsUseCaseProvider;
    this.mapDisplaySettingToDirectionProvider = mapDisplaySettingToDirectionProvider;
    this.getVersionCodeUseCaseProvider = getVersionCodeUseCaseProvider;
    this.settingsTrackerProvider = settingsTrackerProvider;
  }

  @Override
  public SettingsFragmentViewModel get() {
    // Resolves the four providers from left to right and returns a new view model on every call;
    // nothing is cached here.
    return newInstance(setupSettingsUseCaseProvider.get(), mapDisplaySettingToDirectionProvider.get(), getVersionCodeUseCaseProvider.get(), settingsTrackerProvider.get());
  }

  public static SettingsFragmentViewModel_Factory create(
      Provider<SetupSettingsUseCase> setupSettingsUseCaseProvider,
      Provider<MapDisplaySettingToDirection> mapDisplaySettingToDirectionProvider,
      Provider<GetVersionCodeUseCase> getVersionCodeUseCaseProvider,
      Provider<SettingsTracker> settingsTrackerProvider) {
    return new SettingsFragmentViewModel_Factory(setupSettingsUseCaseProvider, mapDisplaySettingToDirectionProvider, getVersionCodeUseCaseProvider, settingsTrackerProvider);
  }

  /**
   * Arguments are passed by position to the SettingsFragmentViewModel constructor. All four
   * parameter types differ, so a change in that constructor's order shows up as a compile error
   * here rather than as mixed-up wiring.
   */
  public static SettingsFragmentViewModel newInstance(
      SetupSettingsUseCase setupSettingsUseCase,
      MapDisplaySettingToDirection mapDisplaySettingToDirection,
      GetVersionCodeUseCase getVersionCodeUseCase, SettingsTracker settingsTracker) {
    return new SettingsFragmentViewModel(setupSettingsUseCase, mapDisplaySettingToDirection, getVersionCodeUseCase, settingsTracker);
  }
}
