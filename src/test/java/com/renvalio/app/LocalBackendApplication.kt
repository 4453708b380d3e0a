package com.renvalio.app

import com.renvalio.app.prefs.DebugPreferences
import com.renvalio.configuration.network.Environment

/**
 * The app as its manifest declares it, with the debug environment set to LOCAL before the graph
 * is built, so every base URL points at stubs/backend on this machine.
 */
class LocalBackendApplication : JEApplication() {
    override fun onCreate() {
        DebugPreferences.init(this).edit().putDebugEnvironment(Environment.LOCAL.name).commit()
        super.onCreate()
    }
}
