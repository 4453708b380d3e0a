/*
 * Adds SettingsFragmentViewModel to the multibound ViewModel map under its ViewModelKey class key,
 * and Dagger must be able to construct SettingsFragmentViewModel itself.
 */
package com.renvalio.settings.di

import androidx.lifecycle.ViewModel
import com.renvalio.di.ViewModelKey
import com.renvalio.settings.ui.fragment.SettingsFragmentViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class SettingsViewModelsModule {
    @Binds
    @IntoMap
    @ViewModelKey(SettingsFragmentViewModel::class)
    internal abstract fun bindSettingsFragmentViewModel(viewModel: SettingsFragmentViewModel): ViewModel
}
