/*
 * Returns the view binder class's simple name, which is used as the screen name.
 */
package com.renvalio.authorization.ui.fragments.resetpassword.viewbinder

internal object ScreenNameProvider : () -> String {
    override fun invoke(): String {
        return GlobalResetPasswordViewBinder::class.java.simpleName
    }
}
