/*
 * Adds the notification preference and cookies dialog view models to Dagger's multibound ViewModel
 * map, each keyed by its own class, so the component can supply them from that map.
 */
package com.renvalio.notificationprefs.di

import androidx.lifecycle.ViewModel
import com.renvalio.di.ViewModelKey
import com.renvalio.notificationprefs.ui.CookiesDialogViewModel
import com.renvalio.notificationprefs.ui.NotificationPreferenceViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal abstract class NotificationPreferencesModule {

    @Binds
    @IntoMap
    @ViewModelKey(NotificationPreferenceViewModel::class)
    abstract fun bindNotificationPreferenceViewModel(viewModel: NotificationPreferenceViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CookiesDialogViewModel::class)
    abstract fun bindCookiesConsentDialogViewModel(viewModel: CookiesDialogViewModel): ViewModel
}
