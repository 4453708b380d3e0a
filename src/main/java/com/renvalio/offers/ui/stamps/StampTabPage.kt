/*
 * Gives each stamps pager tab a fixed position: stamps at 0, help at 1.
 */
package com.renvalio.offers.ui.stamps

enum class StampTabPage(val tabNumber: Int) {
    STAMPS(0),
    HELP(1)
}
