/*
 * Keeps offer notifications in step with the menu: each menu emitted by the watched source starts
 * a fetch in the view model's scope. The fetch posts its result to the mediator, or posts
 * OfferNotifications.EMPTY when it fails. invoke wires the source and should run once per
 * mediator. MediatorLiveData observes its sources only while it has active observers, so fetches
 * start only then.
 */
package com.renvalio.menu.viewmodel

import androidx.lifecycle.MediatorLiveData

import com.renvalio.logging.Logger
import com.renvalio.menu.domain.OfferNotificationsUseCase
import com.renvalio.menu.domain.model.DomainMenu
import com.renvalio.menu.network.model.OfferNotifications
import com.renvalio.utilities.result.Result

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class UpdateOfferNotificationsDelegate @Inject constructor(
    private val offerNotificationsUseCase: OfferNotificationsUseCase
) {

    /**
     * Holds the one fetch this delegate instance tracks, across every viewModelData passed to
     * invoke.
     */
    private var loadJob: Job? = null

    operator fun invoke(viewModelData: OfferNotificationsDataFromMenuViewModel) {
        viewModelData.offerNotificationsData.addSource(
            viewModelData.domainMenuData
        ) { domainMenu ->
            loadOfferNotifications(viewModelData, domainMenu)
        }
    }

    private fun loadOfferNotifications(
        viewModelData: OfferNotificationsDataFromMenuViewModel,
        menu: DomainMenu
    ) {
        // Cancelling first makes each new menu supersede any fetch still running for an older one.
        loadJob?.cancel()
        loadJob = viewModelData.coroutineScope.launch {
            when (val result = offerNotificationsUseCase.offerNotifications(menu)) {
                is Result.Error -> showOffersError(
                    viewModelData.offerNotificationsData,
                    result.value
                )
                is Result.Success -> showOfferNotifications(
                    viewModelData.offerNotificationsData,
                    result.value
                )
            }
        }
    }

    private fun showOffersError(
        offerNotificationsData: MediatorLiveData<OfferNotifications>,
        error: Throwable
    ) {
        Logger.d("Consumer Offers Notifications Api call failed with ${error.message}; displaying nothing")
        // A failure clears any offers shown before, so none stay stale. The error message is only
        // logged.
        offerNotificationsData.value = OfferNotifications.EMPTY
    }

    private fun showOfferNotifications(
        offerNotificationsData: MediatorLiveData<OfferNotifications>,
        offerNotifications: OfferNotifications
    ) {
        offerNotificationsData.value = offerNotifications
    }
}
