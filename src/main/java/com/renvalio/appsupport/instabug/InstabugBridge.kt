/*
 * Configures and starts the Instabug SDK for a user, or logs that user out. The start method first
 * builds Instabug with a floating-button trigger and repro steps without screenshots. It then sets
 * the report types, options and ANR state. Finally it identifies a known user and attaches the
 * platform tag and the tenant and installation attributes.
 */
package com.renvalio.appsupport.instabug

import android.app.Application
import com.instabug.bug.BugReporting
import com.instabug.crash.CrashReporting
import com.instabug.library.Feature
import com.instabug.library.Instabug
import com.instabug.library.invocation.InstabugInvocationEvent
import com.instabug.library.ui.onboarding.WelcomeMessage
import com.instabug.library.visualusersteps.State
import javax.inject.Inject

/**
 * Attribute names under which start records the tenant and the installation ID.
 */
private const val TENANT_ID_KEY = "TENANT"
private const val INSTALLATION_ID_KEY = "INSTALLATION_ID"

class InstabugBridge @Inject constructor(private val application: Application) {

    fun start(userDetails: InstabugUserDetails, tenant: String, installationId: String) {
        Instabug.Builder(application, "YOUR_INSTABUG_TOKEN", InstabugInvocationEvent.FLOATING_BUTTON)
            .setReproStepsState(State.ENABLED_WITH_NO_SCREENSHOTS)
            .build()
        BugReporting.setReportTypes(0, 1)
        BugReporting.setOptions(8)
        CrashReporting.setAnrState(Feature.State.DISABLED)
        // NotKnown users skip identification, but tags and attributes are still set for them.
        if (userDetails is InstabugUserDetails.Known) {
            Instabug.identifyUser(userDetails.name, userDetails.email)
        }
        Instabug.addTags("Android")

        Instabug.setUserAttribute(TENANT_ID_KEY, tenant)
        Instabug.setUserAttribute(INSTALLATION_ID_KEY, installationId)
        Instabug.setWelcomeMessageState(WelcomeMessage.State.BETA)
    }

    /**
     * This only logs the user out; none of the settings made in start are reverted here.
     */
    fun stop() {
        Instabug.logoutUser()
    }
}
