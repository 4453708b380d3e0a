package com.renvalio.countryswitcher.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.renvalio.countryswitcher.R
import com.renvalio.countryswitcher.databinding.ActivityCountrySwitchBinding

/**
 * The country switch screen (`dispatcher://country-switcher`): hosts [CountrySwitchFragment] through the
 * graph `res/xml/country_switch_navigation.xml`; the fragment builds its own component.
 */
class CountrySwitchActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityCountrySwitchBinding.inflate(layoutInflater).root)
        setTitle(R.string.country_switch_title)
    }

    override fun onBackPressed() {
        val navHost = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment
        // With nothing stacked above the list, back leaves the screen.
        if (navHost == null || navHost.isBackStackEmpty()) finish() else super.onBackPressed()
    }
}

/**
 * True when the nav host has no child fragment back stack entries.
 */
private fun NavHostFragment.isBackStackEmpty(): Boolean =
    childFragmentManager.backStackEntryCount == 0
