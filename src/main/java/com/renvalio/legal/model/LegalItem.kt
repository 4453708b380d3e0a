/*
 * Closed set of legal document kinds, each carrying only a display title. Each kind is parcelable
 * so it can travel in the intent extra that LegalModule reads.
 */
package com.renvalio.legal.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class LegalItem(open val title: String) : Parcelable {

    @Parcelize
    data class TermsAndConditionsItem(override val title: String) : LegalItem(title)

    @Parcelize
    data class PrivacyPolicyItem(override val title: String) : LegalItem(title)

    @Parcelize
    data class CookiesPolicyItem(override val title: String) : LegalItem(title)

    @Parcelize
    data class AcknowledgementsItem(override val title: String) : LegalItem(title)

    @Parcelize
    data class EulaItem(override val title: String) : LegalItem(title)

}
