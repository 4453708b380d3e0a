/*
 * Hosts the help screen: it builds the Dagger component from the app component, injects itself,
 * and on first creation puts a HelpFragment in the window's content frame.
 */
package com.renvalio.help

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.renvalio.di.AppComponent
import com.renvalio.helpcentre.R
import com.renvalio.settings.databinding.ActivityHelpBinding

/**
 * The help and about screen ([HelpFragment]): version, help centre, legal documents and clearing
 * the app's data.
 */
class HelpActivity : AppCompatActivity() {

    lateinit var component: HelpActivityComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        // The component is built before super.onCreate because fragments restored there call
        // component.inject in onAttach.
        component = DaggerHelpActivityComponent.builder()
            .appComponent(AppComponent.instance)
            .activity(this)
            .build()
        component.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(ActivityHelpBinding.inflate(layoutInflater).root)
        setTitle(R.string.title_help)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, HelpFragment())
                .commit()
        }
    }
}
