package com.renvalio.helpcentre

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.network.Environment
import com.renvalio.di.AppComponent
import com.renvalio.helpcentre.repository.article.source.ArticleMemorySource
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The app graph on the LOCAL environment (stubs/backend), as the help screens' tests need it. */
internal fun startAppGraph(): AppComponent {
    // The articles cache outlives a test: each starts with the backend's articles.
    ArticleMemorySource.reset()
    // So does the image SDK's singleton, which each new app graph's image loader initialises once.
    com.cloudinary.android.MediaManager::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
    val application = RuntimeEnvironment.getApplication()
    shadowOf(application.packageManager).getInternalMutablePackageInfo(application.packageName).versionName = "1.0"
    return AppComponent.initAppComponent(application, CountryCode.UK, Environment.LOCAL, false, false)
}

/** Every visible text under [view]. */
internal fun visibleTexts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
    else -> emptyList()
}

/** Lays [view] out on a phone-sized screen, so lists bind their rows. */
internal fun layOut(view: View) {
    view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
    view.layout(0, 0, 1080, 2000)
}

internal fun <T : Any> waitFor(value: () -> T?): T {
    repeat(200) {
        ShadowLooper.idleMainLooper()
        value()?.let { return it }
        Thread.sleep(25)
    }
    throw AssertionError("timed out")
}
