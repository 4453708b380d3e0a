/*
 * A bound service that hands the system the binder of the injected AccountAuthenticator.
 */
package com.renvalio.authorization.ui.platform

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.renvalio.authorization.ui.di.DaggerAccountServiceComponent
import com.renvalio.di.AppComponent
import com.renvalio.di.getComponent
import javax.inject.Inject

/** Hands the system's account manager this app's [AccountAuthenticator] (action android.accounts.AccountAuthenticator). */
class AuthenticatorService : Service() {

    @Inject
    lateinit var accountAuth: AccountAuthenticator

    override fun onCreate() {
        super.onCreate()
        // Injection happens in onCreate, which runs before onBind, so accountAuth is set when its
        // binder is asked for. The component is built on the application's AppComponent.
        DaggerAccountServiceComponent.builder()
            .service(this)
            .appComponent(application.getComponent<AppComponent>())
            .build()
            .inject(this)
    }

    override fun onBind(intent: Intent?): IBinder? = accountAuth.iBinder
}
