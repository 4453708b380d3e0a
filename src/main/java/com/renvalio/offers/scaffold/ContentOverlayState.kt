/*
 * Overlay state, which is either hidden or showing the clicked voucher card.
 */
package com.renvalio.offers.scaffold

import com.renvalio.offers.data.VoucherCard

sealed class ContentOverlayState {
    object Gone: ContentOverlayState()
    data class Visible(val card: VoucherCard): ContentOverlayState()
}
