/*
 * Creates the settings Dagger component for a SettingsActivity, wiring in the activity and the
 * application-wide AppComponent.
 */
package com.renvalio.settings.ui

import component.AppComponent
import component.applicationComponent
import di.DaggerSettingsComponent
import di.SettingsComponent

/**
 * Being a function type, it can be passed as a value, as SettingsActivity does with
 * managedComponent.
 */
internal object ComponentBuilder : (SettingsActivity) -> SettingsComponent {
  override fun invoke(input: SettingsActivity): SettingsComponent {
    val owner = input
    val appComponent = applicationComponent<AppComponent>(owner.application)
    return DaggerSettingsComponent.builder()
      .activity(owner)
      .appComponent(appComponent)
      .build()
  }
}
