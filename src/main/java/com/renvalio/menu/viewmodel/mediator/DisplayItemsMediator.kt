/*
 * Merges three LiveData streams into one stream of display items and rebuilds the items whenever
 * any source emits. Each source callback stores its newest value in a local cache, then passes all
 * three cached values to publishItems. publishItems maps them through DisplayItemsMapper. Nothing
 * is emitted until domain items have arrived.
 */
package com.renvalio.menu.viewmodel.mediator

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.renvalio.basketapi.network.model.response.Basket
import com.renvalio.menu.domain.model.DomainItem
import com.renvalio.menu.model.DisplayItems
import com.renvalio.menu.model.mapper.DisplayItemsMapper
import com.renvalio.menu.network.model.MenuOverride
import javax.inject.Inject

class DisplayItemsMediator @Inject constructor(
    private val displayItemsMapper: DisplayItemsMapper
) {
    operator fun invoke(
        domainItems: LiveData<List<DomainItem>>,
        menuOverride: LiveData<MenuOverride>,
        basket: LiveData<Basket>
    ): LiveData<DisplayItems> = MediatorLiveData<DisplayItems>().apply {
        // These locals are captured by the three source lambdas and act as this mediator's cache.
        // Each invoke call creates a new set of them, so separately returned LiveData never share
        // cached values.
        var lastDomainItems: List<DomainItem>? = null
        var lastMenuOverride: MenuOverride? = null
        var lastBasket: Basket? = null

        addSource(domainItems) {
            lastDomainItems = it
            publishItems(lastDomainItems, lastMenuOverride, lastBasket, this)
        }
        addSource(menuOverride) {
            lastMenuOverride = it
            publishItems(lastDomainItems, lastMenuOverride, lastBasket, this)
        }
        addSource(basket) {
            lastBasket = it
            publishItems(lastDomainItems, lastMenuOverride, lastBasket, this)
        }
    }

    private fun publishItems(
        domainItems: List<DomainItem>?,
        menuOverride: MenuOverride?,
        basket: Basket?,
        mediatorLiveData: MediatorLiveData<DisplayItems>
    ) {
        // If the override or basket arrives before the domain items, it is only cached and appears
        // in the first emission after items arrive. Either one may still be null when passed to
        // the mapper.
        domainItems?.let {
            mediatorLiveData.value =
                displayItemsMapper.map(domainItems = it, menuOverride = menuOverride, basket = basket)
        }
    }
}
