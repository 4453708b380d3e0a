/*
 * Holds no state and only implements a function type that returns its own class name.
 */
package com.renvalio.giftcards.ui.fragment.success

import androidx.lifecycle.ViewModel
import javax.inject.Inject

internal class GiftCardsSuccessFragmentViewModel @Inject constructor() : ViewModel(),
    () -> String by { "GiftCardsSuccessFragmentViewModel" }
