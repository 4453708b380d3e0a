/*
 * Holds the dimension resource ids that BrandedCrossSellItemBinder reads: the padding added on
 * both sides when testing whether text fits, and the four card widths picked by image presence and
 * shortness. A different instance can be passed to bind.
 */
package com.renvalio.menu.ui.adapter.viewbinder

import androidx.annotation.DimenRes
import com.renvalio.menu.R

data class BrandedCrossSellItemBinderResources(
  @DimenRes
  val padding: Int = R.dimen.grid_8,
  @DimenRes
  val shortCardNoImageWidth: Int = R.dimen.branded_cross_sell_container_width_short_card_no_image,
  @DimenRes
  val longCardNoImageWidth: Int = R.dimen.branded_cross_sell_container_width_long_card_no_image,
  @DimenRes
  val shortCardHasImageWidth: Int = R.dimen.branded_cross_sell_container_width_short_card_has_image,
  @DimenRes
  val longCardHasImageWidth: Int = R.dimen.branded_cross_sell_container_width_long_card_has_image,
)
