/*
 * Holds one flag saying whether redemption follows the success screen.
 */
package com.renvalio.giftcards.ui.common

data class RedemptionFragmentArgument(val fromSuccess: Boolean)
