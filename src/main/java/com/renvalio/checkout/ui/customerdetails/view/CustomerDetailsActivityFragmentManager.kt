/*
 * Adds the customer details fragment to the activity's container a single time. It reuses any
 * instance the fragment manager already holds under the class-name tag, so after a restore the
 * restored fragment is returned rather than a new one.
 */
package com.renvalio.checkout.ui.customerdetails.view

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.renvalio.checkout.ui.R

class CustomerDetailsActivityFragmentManager(val supportFragmentManager: FragmentManager) {

  /**
   * The lookup by tag comes first; the cast assumes that tag is only ever used for this fragment
   * type.
   */
  private val customerDetailsFragmentLazy = lazy {
    (supportFragmentManager.findFragmentByTag(CustomerDetailsFragment::class.java.simpleName)
      ?: CustomerDetailsFragment.newInstance()) as CustomerDetailsFragment
  }
  val customerDetailsFragment: CustomerDetailsFragment by customerDetailsFragmentLazy

  private fun addCustomerDetailsFragment() {
    addFragment(
      fragment = customerDetailsFragment,
      tag = CustomerDetailsFragment::class.java.simpleName,
      containerViewId = R.id.fragment_container_view
    )
  }

  private fun addFragment(
    fragment: Fragment,
    tag: String,
    @IdRes containerViewId: Int
  ) {
    supportFragmentManager.beginTransaction().apply {
      add(containerViewId, fragment, tag)
      commit()
    }
  }

  fun setUpFragments(savedInstanceState: Bundle?) {

    // On restore the framework re-adds the saved fragment, so adding it again here would stack a
    // duplicate.
    if (savedInstanceState == null) {
      addCustomerDetailsFragment()
    }
  }
}
