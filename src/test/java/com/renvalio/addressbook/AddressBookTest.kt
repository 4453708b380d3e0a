/*
 * Robolectric tests of the address book against the stub backend. openAddressBook logs in, gives
 * the stub account the addresses passed in, makes id 1 the default and launches the book through
 * its dispatcher intent. Activities started for a result do not run by themselves, so each test
 * takes the intent the book started, launches it and, where needed, hands the result back. rows
 * waits until the list holds a given number of items and lays it out so its rows exist as child
 * views.
 */
package com.renvalio.addressbook

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.renvalio.addressbook.ui.R
import com.renvalio.addressbook.ui.address.fragment.DeleteAddressDialog
import com.renvalio.app.LocalBackendApplication
import com.renvalio.app.launch
import com.renvalio.app.logIn
import com.renvalio.app.waitFor
import com.renvalio.dispatcher.AddressBookDispatcher
import com.renvalio.stubs.backend.AppApi
import com.renvalio.stubs.backend.AuthApi
import com.renvalio.stubs.backend.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = LocalBackendApplication::class)
class AddressBookTest {

    @After
    fun forget() = AuthApi.clear()

    /** Logs in with the account holding [addresses] and opens its address book (dispatcher://global-addressbook). */
    private fun openAddressBook(vararg addresses: AuthApi.Address): Activity {
        logIn("dee@example.com", "secret-1", "Dee")
        AuthApi.accounts["dee@example.com"]!!.run {
            this.addresses += addresses
            defaultAddressId = 1
        }
        return launch(AddressBookDispatcher().createAddressBookIntent(RuntimeEnvironment.getApplication(), false, false, null))
    }

    private fun Activity.rows(count: Int): RecyclerView = waitFor {
        findViewById<RecyclerView>(R.id.list_address_book).takeIf { it.adapter?.itemCount == count }?.also {
            // measure(0, 0) passes UNSPECIFIED specs, and laying out at 1080 by 1920 px makes the
            // list create sized rows that getChildAt can return.
            it.measure(0, 0)
            it.layout(0, 0, 1080, 1920)
        }
    }

    /**
     * The ids matter: openAddressBook marks id 1, Home, as the default.
     */
    private val home = AuthApi.Address(1, "Home", "Calle Mayor 1", city = "Valencia", zipCode = "46001")
    private val work = AuthApi.Address(2, "Work", "Calle Colón 2", city = "Valencia", zipCode = "46021")

    @Test
    fun addsAnAddressOnTheAddressScreen() {
        AppApi.install(Backend()).start().use {
            val book = openAddressBook(home)
            book.rows(1)
            book.findViewById<View>(R.id.button_add_new_address_list).performClick()

            // nextStartedActivityForResult takes the intent the add button started, and the test
            // launches it itself.
            val address = launch(shadowOf(book).nextStartedActivityForResult.intent)
            address.findViewById<EditText>(R.id.address_line_1_edittext).setText("Calle Colón 2")
            address.findViewById<EditText>(R.id.address_city_edittext).setText("Valencia")
            address.findViewById<EditText>(R.id.address_postcode_edittext).setText("46021")
            address.findViewById<EditText>(R.id.address_name_custom).setText("Gym")
            address.findViewById<View>(R.id.button_save_address).performClick()

            waitFor { address.isFinishing.takeIf { it } }
            // The new address is added after Home and named from the custom name field.
            assertEquals(listOf("Home", "Gym"), AuthApi.accounts["dee@example.com"]!!.addresses.map { it.name })
        }
    }

    @Test
    fun editingAnAddressKeepsItsName() {
        AppApi.install(Backend()).start().use {
            val book = openAddressBook(home, work)
            val edit = book.rows(2).getChildAt(1).findViewById<ImageView>(R.id.button_edit_address)
            // Checks that the edit button really draws: it has an image and a non-zero size after
            // the layout done in rows.
            assertTrue(edit.drawable != null && edit.width > 0 && edit.height > 0)
            edit.performClick()

            val address = launch(Intent(shadowOf(book).nextStartedActivityForResult.intent))
            address.findViewById<EditText>(R.id.address_line_1_edittext).setText("Calle Colón 4")
            address.findViewById<View>(R.id.button_save_address).performClick()

            waitFor { address.isFinishing.takeIf { it } }
            // drop(1) skips Home, so only the edited second address is compared: its name stays
            // Work while its first line changes.
            assertEquals(listOf("Work" to "Calle Colón 4"), AuthApi.accounts["dee@example.com"]!!.addresses.drop(1).map { it.name to it.line1 })
        }
    }

    @Test
    fun deletesAnAddressAfterConfirmation() {
        AppApi.install(Backend()).start().use {
            val book = openAddressBook(home, work)
            book.rows(2).getChildAt(1).findViewById<View>(R.id.button_edit_address).performClick()
            val started = shadowOf(book).nextStartedActivityForResult

            val address = launch(Intent(started.intent)) as FragmentActivity
            address.findViewById<View>(R.id.button_delete_address).performClick()
            // Runs pending main-thread work so the confirmation dialog is added before it is
            // looked up.
            ShadowLooper.idleMainLooper()
            val host = address.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            val dialog = host.childFragmentManager.fragments.filterIsInstance<DeleteAddressDialog>().single()
            // The confirm button's id comes from the widget module's resources, not from the
            // address book's.
            dialog.requireView().findViewById<View>(com.renvalio.widget.R.id.buttonPrimary).performClick()

            waitFor { address.isFinishing.takeIf { it } }
            // Hands the address screen's result code and intent to the book as the system would on
            // return; after that the list must hold a single row, Home's.
            shadowOf(book).receiveResult(started.intent, shadowOf(address).resultCode, shadowOf(address).resultIntent)
            val row = book.rows(1).getChildAt(0)
            assertEquals("Calle Mayor 1", row.findViewById<TextView>(R.id.address_book_address_line1).text.toString())
        }
    }
}
