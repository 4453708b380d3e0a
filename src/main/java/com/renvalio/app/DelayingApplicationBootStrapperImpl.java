/*
 * Runs the app's non-urgent startup work at most once per process-wide singleton.
 * onDelayedBootStrap is the entry point: guarded by an atomic flag, it initialises Kirk, enables
 * WebView debugging for debuggable builds, starts the experiment fetch, and then schedules
 * runWorkerBootstrap 500 ms later on an RxJava background thread. runWorkerBootstrap sets a
 * one-time UI flag on first install, logs device stats, and deletes a fixed set of files once,
 * recording a marker in a private SharedPreferences file so the deletions are not repeated on
 * later launches.
 */
package com.renvalio.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.SystemClock;
import android.webkit.WebView;

import androidx.annotation.VisibleForTesting;
import androidx.annotation.WorkerThread;

import com.renvalio.experiment.ExperimentApiManager;
import com.renvalio.kirk.Kirk;
import com.renvalio.logging.CrashLogger;
import com.renvalio.logging.Logger;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class DelayingApplicationBootStrapperImpl implements DelayingApplicationBootStrapper {

    private static final String TAG = "DelayingApplicationBootStrapperImpl";
    /**
     * Created on the first getInstance call; later calls return it and ignore their arguments.
     */
    private static DelayingApplicationBootStrapperImpl instance;
    /**
     * Flips to true on the first onDelayedBootStrap call, so the startup body runs once per
     * instance even under repeated or concurrent calls.
     */
    private final AtomicBoolean started = new AtomicBoolean(false);

    private final Context appContext;
    private final BootstrapPreferences preferences;
    private final Kirk kirk;
    private final ExperimentApiManager experimentApiManager;
    private final CrashLogger crashLogger;

    private DelayingApplicationBootStrapperImpl(
            Context context,
            BootstrapPreferences preferences,
            Kirk kirk,
            ExperimentApiManager experimentApiManager,
            CrashLogger crashLogger
    ) {
        // Holding the application context rather than the given one keeps a passed Activity from
        // being retained by the singleton.
        this.appContext = context.getApplicationContext();
        this.preferences = preferences;
        this.kirk = kirk;
        this.experimentApiManager = experimentApiManager;
        this.crashLogger = crashLogger;
    }

    private void scheduleWorkerBootstrap() {
        // runs the worker bootstrap off the main thread after a short delay
        Observable.just(SystemClock.elapsedRealtime())
            .delay(500, TimeUnit.MILLISECONDS)
            .doOnNext(new Consumer<Long>() {
                // The delay operator emits on RxJava's computation scheduler, so this callback and
                // the logged thread name come from that pool; subscribeOn only moves the initial
                // subscription to the single scheduler.
                @Override
                public void accept(final Long start) throws Exception {
                    runWorkerBootstrap();
                    String threadName = Thread.currentThread().getName();
                    // start was captured when the method was called, so the figure includes the
                    // 500 ms delay: start 10,000 and 200 ms of work logs about 700.
                    long end = SystemClock.elapsedRealtime() - start;
                    Logger.d(TAG, "%s delayed bootstrap took %d ms", threadName, end);

                }
            })
            .subscribeOn(Schedulers.single())
            .subscribe();
    }

    public static DelayingApplicationBootStrapperImpl getInstance(Context context,
            BootstrapPreferences preferences,
            Kirk kirk,
            ExperimentApiManager experimentApiManager,
            CrashLogger crashLogger) {
        if (instance == null) {
            instance = new DelayingApplicationBootStrapperImpl(context, preferences,
                    kirk, experimentApiManager, crashLogger);
        }
        return instance;
    }

    @WorkerThread
    @VisibleForTesting
    void runWorkerBootstrap() {
        // The one-time UI flag is set only when preferences report a first install.
        if(preferences.isFirstInstall()) {
            preferences.setOneTimeUiToBeShownFlag();
        }

        kirk.logDeviceStats();
        try {
            final String sharedPrefsFiles = "google_bug_154855417";
            final String markerKey = "fixed_v2";
            SharedPreferences prefs = appContext.getSharedPreferences(sharedPrefsFiles, Context.MODE_PRIVATE);
            // The key's presence, not its value, marks the cleanup as done, so it runs once per
            // install of this preferences file.
            boolean workaroundDone = prefs.contains(markerKey);
            if (!workaroundDone) {
                String packageName = appContext.getPackageName();
                File zoomTableData = new File(appContext.getFilesDir(), "ZoomTables.data");
                File savedClientParametersData = new File(appContext.getFilesDir(), "SavedClientParameters.data.cs");
                File serverControlledParametersData = new File(appContext.getFilesDir(), "DATA_ServerControlledParametersManager.data." + packageName);
                File serverControlledParameterV1Data = new File(appContext.getFilesDir(), "DATA_ServerControlledParametersManager.data.v1." + packageName);
                // File.delete returns false for a missing file and the results are ignored, so
                // files that are already absent do not block the marker write.
                zoomTableData.delete();
                savedClientParametersData.delete();
                serverControlledParametersData.delete();
                serverControlledParameterV1Data.delete();
                // apply writes asynchronously; if any earlier step throws, the marker is never
                // written and the cleanup is retried on the next launch.
                prefs.edit().putBoolean(markerKey, true).apply();
            }
        } catch (final Exception ex) {
            // Failures are reported as handled exceptions and do not propagate into the RxJava
            // chain.
            crashLogger.logHandledException(ex);
        }
    }

    @Override
    public void onDelayedBootStrap() {
        // compareAndSet lets exactly one caller through, even when two threads call at once.
        if (started.compareAndSet(false, true)) {
            // Runs before the worker bootstrap is scheduled, so it precedes the
            // kirk.logDeviceStats call there.
            Kirk.init(appContext);
            Kirk.enableDebug(false);

            // Tests the FLAG_DEBUGGABLE bit of the application flags, so only debuggable builds
            // turn on WebView remote debugging.
            if ((appContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                WebView.setWebContentsDebuggingEnabled(true);
            }

            // No scheduler is set here, so callbacks run on whatever thread getAndSaveExperiments
            // emits on; errors are only logged and do not stop startup.
            experimentApiManager.getAndSaveExperiments()
                    .subscribe(
                            experiments ->
                            {
                                if(experiments.isEmpty()) {
                                    Logger.d("EXP0 - Currently there are no added Experiments by ExperimentApi");
                                } else {
                                    Logger.d("EXP0 - Experiments are saved and added to !! Retrofit !! requests");
                                    //try to print experimentKeys
                                    for (String experimentKey : experiments.keySet()) {
                                        Logger.d("EXP0 - Experiment key found: " + experimentKey + " : " + experiments.get(experimentKey).toString());
                                    }
                                }
                            },
                            throwable -> Logger.d("EXP0 - There was a problem during saving experiments")
                    );
            // Called last, so the delayed worker work is queued only after the experiment request
            // has been subscribed.
            scheduleWorkerBootstrap();
        }
    }
}
