/*
 * Describes the offers banner section for Jubako. The banner needs no data, so its source is an
 * InstantLiveData holding Unit, and its holders come from the injected factory.
 */
package com.renvalio.offers.ui.viewoffers

import com.renvalio.jubako.ContentDescription
import com.renvalio.jubako.ContentDescriptionProvider
import com.renvalio.jubako.data.InstantLiveData
import javax.inject.Inject

class OffersBannerContentDescriptionProvider @Inject constructor(
    private val offersBannerViewHolderFactory: OffersBannerViewHolderFactory
) : ContentDescriptionProvider<Unit> {

    override fun createDescription(): ContentDescription<Unit> {
        return ContentDescription(
            dataSource = InstantLiveData(Unit),
            holderFactory = offersBannerViewHolderFactory
        )
    }
}
