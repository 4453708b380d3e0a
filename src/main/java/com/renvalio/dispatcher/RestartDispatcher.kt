package com.renvalio.dispatcher

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject

class RestartDispatcher @Inject constructor() : Dispatcher.Restart {
    companion object {
        const val EXTRA_TARGET = "EXTRA_TARGET"
    }

    override fun restartApplication(
        activity: AppCompatActivity,
        initialIntentAfterRestart: Intent?
    ) {
        val intent = createRestartIntent(activity, initialIntentAfterRestart)
        activity.startActivity(intent)
    }

    private fun createRestartIntent(
        activity: AppCompatActivity,
        initialIntentAfterRestart: Intent?
    ): Intent {
        val intentUri = Uri.Builder()
            .scheme("dispatcher")
            .authority("restart")

        return Intent(Intent.ACTION_VIEW, intentUri.build()).apply {
            initialIntentAfterRestart?.let {
                // The follow-up intent is nested as an extra under EXTRA_TARGET. When it is null,
                // no extra is added.
                putExtra(EXTRA_TARGET, it)
            }
            // NEW_TASK with CLEAR_TASK discards every activity in the existing task, so the target
            // becomes the new root.
            addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
            setPackage(activity.packageName)
        }
    }
}
