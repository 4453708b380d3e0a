/*
 * Collects device account names that pass an email check into a set of distinct suggestions. The
 * injected constructor fixes the check to Android's EMAIL_ADDRESS pattern, while the primary one
 * accepts any predicate.
 */
package com.renvalio.authorization.ui.autocomplete

import android.util.Patterns
import javax.inject.Inject

class SuggestedEmailsHelper(
    private val accountManagerWrapper: AccountManagerWrapper,
    private val emailPattern: (String) -> Boolean
) {

    @Inject constructor(accountManagerWrapper: AccountManagerWrapper) : this(accountManagerWrapper,
        EmailAddressPredicate
    )

    /**
     * A stateless singleton, so every helper built by the injected constructor shares it.
     */
    private object EmailAddressPredicate : (String) -> Boolean  {

        private fun isValidEmail(email: String): Boolean {
            return Patterns.EMAIL_ADDRESS.matcher(email).matches()
        }

        override fun invoke(email: String): Boolean {
            return isValidEmail(email)
        }
    }

    /**
     * @return email addresses
     */
    fun getSuggestedEmails(): Set<String>  {
        val emails: MutableList<AccountWrapper> = accountManagerWrapper.getAvailableAccountsOfAnyType()
        val uniqueValidEmails: HashSet<String> = HashSet()
        for (accountWrapper in emails) {
            // Names failing the predicate are dropped, and duplicates collapse in the set, so two
            // accounts with one name give one entry.
            if (emailPattern(accountWrapper.email)) {
                uniqueValidEmails.add(accountWrapper.email)
            }
        }
        // Empty when there are no accounts or none match.
        return uniqueValidEmails
    }
}
