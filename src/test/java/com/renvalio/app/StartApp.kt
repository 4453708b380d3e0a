package com.renvalio.app

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import com.renvalio.stubs.backend.AppApi
import com.renvalio.stubs.backend.Backend
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * The README's start command: stubs/backend on 127.0.0.1, then the app from its manifest's launcher,
 * following the screens it starts itself until one stays; prints that screen's visible texts and
 * saves it as target/start-screen.png. Surefire's own test runs leave it out (its name ends in no Test).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalBackendApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        AppApi.install(Backend()).start().use {
            val application = RuntimeEnvironment.getApplication()
            var intent = application.packageManager.getLaunchIntentForPackage(application.packageName)!!
            var activity: Activity
            while (true) {
                val name = application.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
                @Suppress("UNCHECKED_CAST")
                activity = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent).setup().get()
                println("Screen: $name")
                intent = waitForNextScreen(activity) ?: break
            }
            val root = activity.window.decorView
            println("Visible texts:")
            visibleTexts(root).forEach { println("  $it") }
            val file = File("target/start-screen.png")
            Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { bitmap ->
                root.draw(Canvas(bitmap))
                file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
            println("Saved ${file.absolutePath}")
        }
    }

    /** The next screen this one starts, if it starts one that the app's manifest resolves within 5 seconds. */
    private fun waitForNextScreen(activity: Activity): android.content.Intent? {
        repeat(200) {
            ShadowLooper.idleMainLooper()
            shadowOf(activity.application).nextStartedActivity?.let { next ->
                return next.takeIf { activity.packageManager.resolveActivity(it, 0) != null }
            }
            Thread.sleep(25)
        }
        return null
    }
}
