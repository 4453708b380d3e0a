package com.renvalio.addressbook

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renvalio.addressbook.ui.R
import com.renvalio.addressbook.ui.address.activity.AddressActivity
import com.renvalio.addressbook.ui.address.fragment.DeleteAddressDialog
import com.renvalio.addressbook.ui.addressbook.activity.AddressBookActivity
import com.renvalio.authorization.ui.AccountTestApplication
import com.renvalio.authorization.ui.logInThroughTheLoginScreen
import com.renvalio.authorization.ui.forgetSession
import com.renvalio.authorization.ui.waitFor
import com.renvalio.configuration.CountryCode
import com.renvalio.di.AppComponent
import com.renvalio.di.getComponent
import com.renvalio.dispatcher.AddressBookDispatcher
import com.renvalio.stubs.backend.AppApi
import com.renvalio.stubs.backend.AuthApi
import com.renvalio.stubs.backend.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = AccountTestApplication::class)
class AddressBookTest {

    private val app: AppComponent get() = RuntimeEnvironment.getApplication().getComponent()
    private lateinit var account: AuthApi.Account

    @Before
    fun anIrishAccountWithOneAddress() {
        AccountTestApplication.country = CountryCode.IE
        account = AuthApi.register("dee@example.com", "secret123", "Dee")
        account.addresses += AuthApi.Address(1, "Home", "1 Main Street", city = "Dublin", zipCode = "D01 F5P2")
        account.defaultAddressId = 1
    }

    @After
    fun forget() {
        forgetSession()
        AccountTestApplication.country = CountryCode.UK
    }

    private fun openAddressBook(): AddressBookActivity {
        val context = RuntimeEnvironment.getApplication()
        val intent = AddressBookDispatcher().createAddressBookIntent(context, false, false, null)
        return Robolectric.buildActivity(AddressBookActivity::class.java, intent).setup().get()
    }

    private fun AddressBookActivity.rows(count: Int): RecyclerView = waitFor {
        findViewById<RecyclerView>(R.id.list_address_book).takeIf { it.adapter?.itemCount == count }?.also {
            it.measure(0, 0)
            it.layout(0, 0, 1080, 1920)
        }
    }

    @Test
    fun listsTheAccountsAddresses() {
        AppApi.install(Backend()).start().use {
            logInThroughTheLoginScreen(app, "dee@example.com", "secret123")
            val list = openAddressBook().rows(1)

            val row = list.getChildAt(0)
            assertEquals("1 Main Street", row.findViewById<TextView>(R.id.address_book_address_line1).text.toString())
            assertEquals("Dublin", row.findViewById<TextView>(R.id.address_book_address_city).text.toString())
        }
    }

    @Test
    fun addsAnAddressOnTheAddressScreen() {
        AppApi.install(Backend()).start().use {
            logInThroughTheLoginScreen(app, "dee@example.com", "secret123")
            val book = openAddressBook()
            book.rows(1)
            book.findViewById<android.view.View>(R.id.button_add_new_address_list).performClick()
            val intent = shadowOf(book).nextStartedActivityForResult.intent

            val address = Robolectric.buildActivity(AddressActivity::class.java, intent).setup().get()
            address.findViewById<EditText>(R.id.address_line_1_edittext).setText("2 Quay Road")
            address.findViewById<EditText>(R.id.address_city_edittext).setText("Cork")
            address.findViewById<EditText>(R.id.address_postcode_edittext).setText("T12 X70A")
            address.findViewById<EditText>(R.id.address_name_custom).setText("Work")
            address.findViewById<android.view.View>(R.id.button_save_address).performClick()

            waitFor { address.isFinishing.takeIf { it } }
            assertEquals(listOf("1 Main Street", "2 Quay Road"), account.addresses.map { it.line1 })
        }
    }

    @Test
    fun deletesAnAddressAfterConfirmation() {
        account.addresses += AuthApi.Address(2, "Work", "2 Quay Road", city = "Cork", zipCode = "T12 X70A")
        AppApi.install(Backend()).start().use {
            logInThroughTheLoginScreen(app, "dee@example.com", "secret123")
            val book = openAddressBook()
            book.rows(2).getChildAt(1).findViewById<android.view.View>(R.id.button_edit_address).performClick()
            val started = shadowOf(book).nextStartedActivityForResult

            val address = Robolectric.buildActivity(AddressActivity::class.java, android.content.Intent(started.intent)).setup().get()
            address.findViewById<android.view.View>(R.id.button_delete_address).performClick()
            ShadowLooper.idleMainLooper()
            val host = address.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            val dialog = host.childFragmentManager.fragments.filterIsInstance<DeleteAddressDialog>().single()
            dialog.requireView().findViewById<android.view.View>(com.renvalio.widget.R.id.buttonPrimary).performClick()

            waitFor { address.isFinishing.takeIf { it } }
            assertEquals(listOf("1 Main Street"), account.addresses.map { it.line1 })
            shadowOf(book).receiveResult(started.intent, shadowOf(address).resultCode, shadowOf(address).resultIntent)
            val row = book.rows(1).getChildAt(0)
            assertEquals("1 Main Street", row.findViewById<TextView>(R.id.address_book_address_line1).text.toString())
        }
    }
}
