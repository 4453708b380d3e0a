/*
 * Builds the address book's Dagger component from the application's component, injects itself from
 * it, and sets up the toolbar with an up arrow. Up and back both go to the activity view model as
 * a BackPressed fragment event instead of closing the screen. The list fragment that observes that
 * event decides whether the activity finishes, and how.
 */
package com.renvalio.addressbook.ui.addressbook.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.renvalio.addressbook.ui.R
import com.renvalio.addressbook.ui.addressbook.di.AddressBookComponent
import com.renvalio.addressbook.ui.addressbook.di.DaggerAddressBookComponent
import com.renvalio.addressbook.ui.common.FragmentEvent
import com.renvalio.configuration.CountryCode
import com.renvalio.di.AppComponent
import com.renvalio.di.getComponent
import com.renvalio.utilities.viewmodel.ViewModelFactory
import javax.inject.Inject

/**
 * The address book (dispatcher://global-addressbook): the account's saved addresses in
 * [com.renvalio.addressbook.ui.addressbook.fragment.AddressBookFragment]; back is handed to the
 * list, which decides the result.
 */
class AddressBookActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var countryCode: CountryCode

    /**
     * Built lazily on first use and kept for the activity's life; the fragment reaches it through
     * the activity to inject itself, so both share one component.
     */
    internal val addressBookComponent: AddressBookComponent by lazy {
        DaggerAddressBookComponent.builder()
            .activity(this)
            .appComponent(application.getComponent<AppComponent>())
            .build()
    }

    /**
     * Resolved only on first access, after onCreate has injected the factory; reading it earlier
     * would throw on the uninitialised lateinit.
     */
    private val viewModel: AddressBookActivityViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Before super.onCreate: the fragment restored there is injected from this component.
        addressBookComponent.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.global_activity_addressbook)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    @Suppress("DEPRECATION")
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        viewModel.sendFragmentEvent(FragmentEvent.BackPressed)
    }
}
