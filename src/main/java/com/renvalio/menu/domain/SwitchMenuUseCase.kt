/*
 * Switches the current menu query to require delivery or collection, depending on a service type
 * string mapped by ServiceTypeMapper. The existing MenuQuery is copied, so only serviceTypeHint
 * changes.
 */
package com.renvalio.menu.domain

import androidx.lifecycle.MutableLiveData
import com.renvalio.menu.domain.mapper.ServiceTypeMapper
import com.renvalio.menu.domain.model.ServiceType
import com.renvalio.menu.domain.model.ServiceTypeHint
import com.renvalio.menu.model.MenuQuery
import javax.inject.Inject

class SwitchMenuUseCase @Inject constructor(
    private val serviceTypeMapper: ServiceTypeMapper,
) {

    operator fun invoke(
        serviceType: String,
        menuQueryData: MutableLiveData<MenuQuery>,
    ) {
        val query = menuQueryData.value
        // Other mapped types leave the LiveData untouched; if the current value is null, null is
        // written back.
        when (serviceTypeMapper.map(serviceType)) {
            ServiceType.DELIVERY -> menuQueryData.value = query?.copy(serviceTypeHint = ServiceTypeHint.REQUIRE_DELIVERY)
            ServiceType.COLLECTION -> menuQueryData.value = query?.copy(serviceTypeHint = ServiceTypeHint.REQUIRE_COLLECTION)
            else -> Unit
        }
    }
}
