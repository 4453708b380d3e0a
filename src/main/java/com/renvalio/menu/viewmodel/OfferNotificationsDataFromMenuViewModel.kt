/*
 * Bundles the view model's scope, its menu source and the offer target that
 * UpdateOfferNotificationsDelegate reads and fills.
 */
package com.renvalio.menu.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import com.renvalio.menu.domain.model.DomainMenu
import com.renvalio.menu.network.model.OfferNotifications

import kotlinx.coroutines.CoroutineScope

data class OfferNotificationsDataFromMenuViewModel(
    val coroutineScope: CoroutineScope,
    val domainMenuData: LiveData<DomainMenu>,
    val offerNotificationsData: MediatorLiveData<OfferNotifications>
)
