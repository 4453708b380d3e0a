package com.renvalio.helpcentre.ui.bot

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.renvalio.helpcentre.R
import com.renvalio.helpcentre.databinding.ActivityBotBinding
import com.renvalio.helpcentre.di.HelpCentreComponent
import com.renvalio.helpcentre.util.UiUtils

/**
 * The chat bot screen: hosts [BotChatFragment] (declared in its layout), which reads the
 * conversation's start from this activity's intent.
 */
class BotActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        HelpCentreComponent.component().inject(this)
        super.onCreate(savedInstanceState)
        setContentView(ActivityBotBinding.inflate(layoutInflater).root)
        UiUtils.setupHelpToolbar(this, R.string.title_bot)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
