/*
 * Supplies ViewPager2 with a fragment for each tab position by looking up a factory keyed by
 * StampTabPage numbers. The page count is the map size, so adding an entry adds a tab.
 */
package com.renvalio.offers.ui.stamps

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class StampsFragmentStateAdapter(activity: FragmentActivity) :
    FragmentStateAdapter(activity) {

    companion object {
        val FRAGMENTS: Map<Int, () -> Fragment> = mapOf(
            StampTabPage.STAMPS.tabNumber to { StampCardsFragment() },
            StampTabPage.HELP.tabNumber to { StampCardsHelpFragment() }
        )
    }

    /**
     * Any position other than 0 or 1 throws. Each call invokes the factory, so a new fragment is
     * built every time.
     */
    override fun createFragment(position: Int): Fragment = FRAGMENTS.getOrElse(position) {
        throw IllegalStateException("Incorrect position")
    }.invoke()

    override fun getItemCount() = FRAGMENTS.size
}
