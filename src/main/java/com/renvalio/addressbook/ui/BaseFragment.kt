package com.renvalio.addressbook.ui

import android.content.Context
import androidx.fragment.app.Fragment

/** A screen of the address book: injected from its host's component when it attaches. */
abstract class BaseFragment : Fragment() {

    abstract fun injectDependencies(context: Context)
}
