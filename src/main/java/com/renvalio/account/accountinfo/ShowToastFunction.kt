/*
 * Shows a long Toast with a string-resource message, using the given view's context.
 */
package com.renvalio.account.accountinfo

import android.view.View
import android.widget.Toast

internal object ShowToastFunction : Function2<View, Int, Unit> {

    private fun showToast(view: View, message: Int) {
        Toast.makeText(view.context, message, Toast.LENGTH_LONG).show()
    }

    override fun invoke(view: View, message: Int) {
        showToast(view, message)
    }

}
