package com.renvalio.menu.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.renvalio.analytics.EventLogger
import com.renvalio.logging.CrashLogger
import com.renvalio.menu.analytics.getAlcoholLicenseScreenEvent
import com.renvalio.menu.databinding.FragmentMenuAlcoholLicenseBinding
import javax.inject.Inject

/**
 * The licensing terms for selling alcohol in each state, opened from the footer of an alcohol
 * category.
 */
class MenuAlcoholLicenseFragment : Fragment() {

    @Inject
    lateinit var eventLogger: EventLogger

    @Inject
    lateinit var crashLogger: CrashLogger

    override fun onAttach(context: Context) {
        (requireActivity() as MenuActivity).menuComponent.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentMenuAlcoholLicenseBinding.inflate(inflater, container, false)
        binding.alcoholLicenseToolbar.setNavigationOnClickListener { parentFragmentManager.popBackStack() }
        if (savedInstanceState == null) {
            crashLogger.logBreadcrumb("Crumbs", "Alcohol licence shown")
            eventLogger.logEvent(getAlcoholLicenseScreenEvent())
        }
        return binding.root
    }

    companion object {
        const val TAG = "MenuAlcoholLicenseFragment"

        fun newInstance() = MenuAlcoholLicenseFragment()
    }
}
