package com.renvalio.authorization.ui.fragments.base

import android.content.Context
import androidx.fragment.app.Fragment

/** A screen of the account flow: injected from its host's component when it attaches. */
abstract class BaseFragment : Fragment() {

    abstract fun injectDependencies(context: Context)
}
