package com.renvalio.account.accountcredit

/** The adapter's simple class name. */
internal val adapterName: String = AccountCreditListAdapter::class.java.simpleName
