package com.renvalio.authorization.ui.fragments.resetpassword

/**
 * File-private tag built from the fragment's simple class name.
 */
private val tag = ResetPasswordFragment::class.java.simpleName
