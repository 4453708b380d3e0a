/*
 * Inflates the debug layout and places a DebugFragment in its container.
 */
package com.renvalio.debug

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.renvalio.debug.databinding.ActivityDebugBinding

/** The debug menu, opened by `dispatcher://debug` (DebugDispatcher); hosts [DebugFragment]. */
class DebugActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityDebugBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Runs only on first creation; after recreation the fragment manager restores the existing
        // fragment, and adding another would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.containerContent.id, DebugFragment())
                .commit()
        }
    }
}
