package com.renvalio.account

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.renvalio.account.di.AccountFragmentComponent
import com.renvalio.account.di.DaggerAccountFragmentComponent
import com.renvalio.di.AppComponent
import com.renvalio.di.getComponent

/** An account screen of the settings graph: built from the app graph, it goes back when done. */
abstract class BaseAccountFragment : Fragment() {

    protected fun accountFragmentComponent(): AccountFragmentComponent =
        DaggerAccountFragmentComponent.builder()
            .appComponent(requireActivity().application.getComponent<AppComponent>())
            .resources(resources)
            .build()

    /** Leaves this screen: back to the previous one of the graph, or out of the activity. */
    fun goBack() {
        if (!findNavController().popBackStack()) {
            requireActivity().finish()
        }
    }
}
