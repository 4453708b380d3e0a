/*
 * Sets a view GONE when condition holds, else VISIBLE, and returns condition.
 */
package com.renvalio.addressbook.ui.addressbook.fragment

import android.view.View

internal fun View.setHiddenWhen(condition: Boolean): Boolean {
    visibility = if (condition) View.GONE else View.VISIBLE
    return condition
}
