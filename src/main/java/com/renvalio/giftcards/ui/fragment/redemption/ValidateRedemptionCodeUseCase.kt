/*
 * A code is valid only when it has exactly twelve characters, all ASCII letters or digits.
 */
package com.renvalio.giftcards.ui.fragment.redemption

import java.util.regex.Pattern
import javax.inject.Inject

class ValidateRedemptionCodeUseCase @Inject constructor() {
    operator fun invoke(text: String): Boolean =
        text.length == 12 && Pattern.matches("[a-zA-Z0-9]*", text)
}
