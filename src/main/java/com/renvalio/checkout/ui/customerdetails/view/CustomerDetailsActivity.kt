/*
 * Hosts the customer details screen. It builds its dependency component, injects itself, marks the
 * window secure, sets up a toolbar with an up arrow and a checkout title, and hands fragment setup
 * to CustomerDetailsActivityFragmentManager. Activity results are passed on to the customer
 * details fragment, and the up arrow finishes the activity.
 */
package com.renvalio.checkout.ui.customerdetails.view

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.renvalio.checkout.ui.R
import com.renvalio.checkout.ui.customerdetails.di.CustomerDetailsActivityComponent
import com.renvalio.checkout.ui.customerdetails.di.DaggerCustomerDetailsActivityComponent
import com.renvalio.di.getComponent
import com.renvalio.di.managedComponent
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

class CustomerDetailsActivity : AppCompatActivity() {

  /**
   * customerDetailsComponent delegates to this, so the builder runs on first read, which is the
   * inject call in onCreate.
   */
  private val componentLazy = managedComponent {
    DaggerCustomerDetailsActivityComponent
      .builder()
      .activity(this)
      .appComponent(application.getComponent())
      .build()
  }
  val customerDetailsComponent: CustomerDetailsActivityComponent by componentLazy

  private lateinit var customerDetailsActivityFragmentManager: CustomerDetailsActivityFragmentManager

  @FlowPreview
  @ExperimentalCoroutinesApi
  override fun onCreate(savedInstanceState: Bundle?) {
    // Injection runs before super.onCreate so injected fields are ready if the framework restores
    // fragments during that call.
    customerDetailsComponent.inject(this)
    super.onCreate(savedInstanceState)
    setUpViews(savedInstanceState)
  }

  @FlowPreview
  @ExperimentalCoroutinesApi
  private fun setUpViews(savedInstanceState: Bundle?) {

    // FLAG_SECURE keeps the window's content out of screenshots and off non-secure displays, since
    // the screen shows personal details.
    window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)

    setContentView(R.layout.activity_customer_details)

    val toolbar = findViewById<Toolbar>(R.id.toolbar)
    setSupportActionBar(toolbar)

    supportActionBar?.let {
      it.setHomeButtonEnabled(true)
      it.setDisplayHomeAsUpEnabled(true)
      it.setHomeAsUpIndicator(R.drawable.iconography_navigation_up_active)
      it.setTitle(R.string.checkout_screen_title_checkout)
      it.setSubtitle(R.string.checkout_screen_subtitle_delivery)
    }

    // The lateinit field is set here, so onActivityResult relies on onCreate having run first.
    customerDetailsActivityFragmentManager = CustomerDetailsActivityFragmentManager(supportFragmentManager)
    customerDetailsActivityFragmentManager.setUpFragments(savedInstanceState)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Reading customerDetailsFragment can create a fresh instance that was never attached, so
    // results are passed on only to an added fragment.
    if (customerDetailsActivityFragmentManager.customerDetailsFragment.isAdded) {
      customerDetailsActivityFragmentManager.customerDetailsFragment.onActivityResult(requestCode, resultCode, data)
    }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      // The up arrow closes this screen rather than navigating to a parent activity.
      android.R.id.home -> {
        finish()
        true
      }
      else -> super.onOptionsItemSelected(item)
    }
  }
}
