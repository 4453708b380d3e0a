package com.renvalio.app

import android.content.ContentProvider
import android.content.Context
import android.content.pm.PackageManager
import com.cloudinary.android.MediaManager
import com.google.firebase.FirebaseApp
import com.renvalio.app.prefs.DebugPreferences
import com.renvalio.app.prefs.RenvaLioPreferences
import com.renvalio.configuration.network.Environment
import com.renvalio.di.AppComponent
import com.renvalio.helpcentre.repository.article.source.ArticleMemorySource
import com.renvalio.notifications.MessagingChannel
import kotlinx.coroutines.channels.ReceiveChannel
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The app as its manifest declares it, with the debug environment set to LOCAL before the graph
 * is built, so every base URL points at stubs/backend on this machine.
 *
 * It also stands in for what a device gives the app: Android's VM (surefire's java.vm.name Dalvik, so Retrofit
 * and OkHttp take their Android platform, which hands network callbacks to the main thread), and a new process on every
 * start, where Robolectric boots the app once per test in one JVM: the process-wide state that the
 * SDKs and the app's caches keep is dropped before each boot.
 */
class LocalBackendApplication : JEApplication() {
    override fun attachBaseContext(base: Context) {
        // Firebase's start (its manifest provider) runs before onCreate, on a new process's empty registry.
        FirebaseApp.clearInstancesForTest()
        super.attachBaseContext(base)
    }

    override fun onCreate() {
        listOf(MediaManager::class.java to "_instance", RenvaLioPreferences::class.java to "instance", DebugPreferences::class.java to "instance",
            ImmediateApplicationBootstrapperImpl::class.java to "instance")
            .forEach { (type, field) -> type.getDeclaredField(field).apply { isAccessible = true }.set(null, null) }
        ArticleMemorySource.reset()
        // The crash logger and Snowplow each wrap the handler they find: a new process has none of theirs.
        Thread.setDefaultUncaughtExceptionHandler(null)
        // Each boot's Braze listens on the process-wide messaging channel: an earlier boot's listeners (with their own
        // Application, which would post each message again) end, as they do with the process a device starts anew.
        @Suppress("UNCHECKED_CAST")
        (MessagingChannel.events.javaClass.getDeclaredField("subscribers").apply { isAccessible = true }.get(MessagingChannel.events)
            as List<ReceiveChannel<*>>).toList().forEach { it.cancel() }
        DebugPreferences.init(this).edit().putDebugEnvironment(Environment.LOCAL.name).commit()
        // This device has no Google Play services, so binding to its advertising-id service fails; Robolectric would take
        // the binding and never connect, and Facebook's SDK would wait for it on a thread of the process-wide AsyncTask pool
        // at every boot, until the pool is full and nothing more that runs on it starts.
        shadowOf(this).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START")
        // Android creates the manifest's content providers (Firebase's start among them) before onCreate; Robolectric doesn't.
        @Suppress("UNCHECKED_CAST")
        packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
        }
        super.onCreate()
        // A person's first screen, the splash, waits until the A/B experiments are read (SplashViewModel); the screens that
        // the tests open come after it, with the features that the experiments guard on. The splash waits with no time
        // limit; on a busy machine the datafile can take well over 10 s, so this waits up to two minutes.
        val experiments = AppComponent.instance.experimentManager()
        repeat(4800) { if (experiments.dataFileRevision == "not_initialised") Thread.sleep(25) }
    }
}
