/*
 * Carries the single whole-number amount sent with GoToSuccessScreen navigation.
 */
package com.renvalio.giftcards.ui.common

data class SuccessFragmentArgument(val amount: Int)
