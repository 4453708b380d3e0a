package com.renvalio.account.tracking

/** What the account details screen reports to analytics. */
sealed class AccountInfoTrackingEvent

/** What the account credit screen reports to analytics. */
sealed class AccountCreditTrackingEvent

/** What the change password screen reports to analytics. */
sealed class ChangePasswordTrackingEvent
