/*
 * Sets up the app process. onCreate builds a Dagger object graph from getModules, injects this
 * object's fields and static fields, and starts ad tracking with a flag that depends on the stored
 * first-installed version. On first launch it then stores that version. The network check, the
 * image loader getter and the low-memory cache clearing all use injected fields, so they stay null
 * until setUpObjectGraph has run. Static helpers cast any Context's application context to this
 * class to reach the instance.
 */
package com.renvalio.app;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.webkit.CookieSyncManager;

import com.AdX.tag.AdXConnect;
import com.renvalio.app.content.RenvaLioPreferences;
import com.renvalio.app.data.RenvaLioContract;
import com.renvalio.app.net.ImageViewLoader;
import com.renvalio.app.util.BitmapCache;
import com.renvalio.app.util.Logger;
import com.robotoworks.mechanoid.Mechanoid;

import dagger.ObjectGraph;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class JEApplication extends Application {

    private static final String TAG = JEApplication.class.getSimpleName();

    /**
     * Null until onCreate reaches setUpObjectGraph, and replaced by a new graph on each
     * reinitialize call.
     */
    private ObjectGraph objectGraph;

    @Inject ConnectivityManager connectivityManager;

    @Inject BitmapCache bitmapCache;

    @Inject ImageViewLoader imageViewLoader;

    public ObjectGraph getObjectGraph() {
        return objectGraph;
    }

    @Inject RenvaLioPreferences preferences;

    public ImageViewLoader getImageViewLoader() {
        return imageViewLoader;
    }

    public boolean isNetworkConnected() {
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // No active network gives null, which counts as not connected.
        return activeNetworkInfo == null ? false : activeNetworkInfo.isConnected();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        Mechanoid.a(this);

        // Must come before initAdXTracking, which reads the injected preferences through
        // isFirstLaunch.
        setUpObjectGraph();
        initAdXTracking();

        CookieSyncManager.createInstance(this);

        // Turns off HTTP keep-alive for the whole process, so each HttpURLConnection request opens
        // a fresh connection.
        System.setProperty("http.keepAlive", "false");

        onPostCreate();
        // Runs after initAdXTracking so the tracking call still sees a first launch; once the
        // version is stored, later launches pass true there.
        storeAppVersion();
    }

    protected void setUpObjectGraph() {
        objectGraph = ObjectGraph.create(getModules().toArray());
        objectGraph.inject(this);
        objectGraph.injectStatics();
    }

    protected void initAdXTracking() {
        AdXConnect.a(
                getApplicationContext(),
                (!isFirstLaunch()) ? true : false,
                0
        );
    }

    /**
     * Checks to see if any version code has been stored in the preferences.
     * A firstVersionInstalled of 0 is an indication it's the first run.
     * @return true if no version code has been stored yet, false otherwise.
     */
    protected boolean isFirstLaunch() {
        return preferences.getFirstVersionInstalled() == 0 ? true : false;
    }

    protected void storeAppVersion() {
        if (isFirstLaunch()) {
            // Grab the app's current version, and update the value of firstVersionInstalled.
            int currentVersionCode = getAppVersionCode();
            // If the package lookup failed, getAppVersionCode returns 0, so 0 is stored and the
            // next launch still counts as the first.
            preferences.edit().putFirstVersionInstalled(currentVersionCode).commit();
        }
    }

    private int getAppVersionCode() {
        int versionCode = 0;
        try {
            versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        }
        catch (PackageManager.NameNotFoundException e) {
        }
        Logger.logWarningTagged(TAG, "Current app version: " + versionCode);
        return versionCode;
    }

    protected void onPostCreate() {
    }

    protected List<Object> getModules() {
        return Arrays.<Object>asList(new JEApplicationModule(this));
    }

    public void reinitialize() {
        // Rebuilding first gives the injected fields instances from a new graph, and only then is
        // the stored contract data deleted.
        setUpObjectGraph();
        clearData();
    }

    public void clearData() {
        RenvaLioContract.deleteAll();
    }

    public static final JEApplication getInstance(Context context) {
        // Throws ClassCastException if the application context is not a JEApplication.
        return (JEApplication)context.getApplicationContext();
    }

    public static boolean isNetworkAvailable(Context context) {
        return getInstance(context).isNetworkConnected();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        bitmapCache.clear(); // Clear the bitmap cache on low memory.
    }

    /***
     * Detect if Open GL ES 2.0 is supported.
     * @return - true if supported and false if not.
     */
    public boolean hasOpenGlEs2() {
        final ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        final ConfigurationInfo configurationInfo = activityManager.getDeviceConfigurationInfo();
        // reqGlEsVersion holds the major version in its upper 16 bits and the minor in the lower
        // 16, so 2.0 is 0x20000 and 3.1 is 0x30001, and both pass.
        return configurationInfo.reqGlEsVersion >= 0x20000;
    }

    public static boolean isOpenGlEs2Supported(Context context) {
        return getInstance(context).hasOpenGlEs2();
    }
}
