package com.renvalio.countryswitcher.restart

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.renvalio.di.AppComponent
import com.renvalio.di.getComponent
import com.renvalio.dispatcher.RestartDispatcher
import javax.inject.Inject

/**
 * `dispatcher://restart`: restarts the app process, then shows the intent in `EXTRA_TARGET`, or the splash
 * screen when there is none.
 */
class RestartActivity : AppCompatActivity() {

    @Inject lateinit var appRestarter: AppRestarter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DaggerRestartComponent.factory().create(applicationContext.getComponent<AppComponent>()).inject(this)
        appRestarter.restart(this, intent.getParcelableExtra<Intent>(RestartDispatcher.EXTRA_TARGET))
    }
}
