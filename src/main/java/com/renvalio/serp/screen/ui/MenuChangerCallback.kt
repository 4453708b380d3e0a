/*
 * Contract for an implementer that is handed a Menu to change.
 */
package com.renvalio.serp.screen.ui

import android.view.Menu

interface MenuChangerCallback {
    fun changeMenu(menu: Menu)
}
