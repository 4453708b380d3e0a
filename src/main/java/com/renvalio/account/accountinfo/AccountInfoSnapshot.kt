package com.renvalio.account.accountinfo

/** The account details as last loaded: the form counts as changed when a field differs from them. */
data class AccountInfoSnapshot(
    val name: String,
    val email: String,
    val phoneNumber: String,
    val wantsNewsletter: Boolean
)
