package com.renvalio.authorization.ui.fragments.challenge.interactor

import android.os.Bundle
import com.renvalio.authorization.ui.common.ChallengeRequiredExtra

/**
 * Validates arguments bundle for {@link ChallengeFragment}.
 */
class ChallengeBundleValidator {

    /**
     * Validate arguments bundle for {@link ChallengeFragment}.
     *
     * @return the validated bundle's extra.
     * @throws @NullPointerException if no bundle exists or it holds a null extra.
     * @throws @IllegalArgumentException if the HTML challenge is blank.
     */
    @Throws(NullPointerException::class, IllegalArgumentException::class)
    fun validateBundleAndReturn(arguments: Bundle?): ChallengeRequiredExtra {
        // A null bundle and a missing extra both throw NullPointerException. Callers must put the
        // parcelable under CHALLENGE_REQUIRED_EXTRA.
        val extra: ChallengeRequiredExtra =
            arguments?.getParcelable("CHALLENGE_REQUIRED_EXTRA") ?: throw NullPointerException("This information is required. Should never instantiate fragment without this object.")
        // isBlank also rejects whitespace-only HTML, leaving no challenge to load.
        if (extra.challengeHtml.isBlank()) {
            throw IllegalArgumentException("This information is required. Should never instantiate without a valid HTML")
        }
        return extra
    }
}
