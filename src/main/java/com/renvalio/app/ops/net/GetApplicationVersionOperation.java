/*
 * Asks the service which app versions are forced or recommended for this package and build. It
 * returns the forced version, the recommended version and the online status as result extras. On
 * success it also stores the online status and the current time as the last version check in the
 * shared preferences, so a failed check leaves both stored values unchanged.
 */
package com.renvalio.app.ops.net;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.renvalio.app.content.RenvaLioPreferences;
import com.renvalio.app.net.ApplicationVersion;
import com.renvalio.app.net.GetApplicationVersionRequest;
import com.renvalio.app.net.GetApplicationVersionResult;
import com.renvalio.app.net.JEServiceClient;
import com.renvalio.app.util.Logger;
import com.robotoworks.mechanoid.net.Response;
import com.robotoworks.mechanoid.ops.OperationContext;
import com.robotoworks.mechanoid.ops.OperationResult;

import javax.inject.Inject;

public class GetApplicationVersionOperation extends AbstractGetApplicationVersionOperation {

    @Inject
    JEServiceClient serviceClient;
    @Inject
    PackageManager packageManager;
    
    @Override
    protected OperationResult executeWithArgs(OperationContext context, Args args) {

        OperationResult res;

        try {
            // Flag 0 requests no extra package data, because only the package name and version
            // code are needed.
            PackageInfo packageInfo = packageManager.getPackageInfo(context.d().getPackageName(), 0);
            // The platform is sent as the package name prefixed with "android-", together with the
            // integer version code of the installed build.
            GetApplicationVersionRequest getApplicationVersionRequest = new GetApplicationVersionRequest(
                    "android-" + packageInfo.packageName, packageInfo.versionCode);

            // Both the connect and the read timeout are 5000 ms, so a slow server fails the check
            // after about five seconds in each phase.
            getApplicationVersionRequest.setConnectTimeout(5000);
            getApplicationVersionRequest.setReadTimeout(5000);

            Response<GetApplicationVersionResult> response = serviceClient.send(getApplicationVersionRequest);
            response.b();

            GetApplicationVersionResult getApplicationContainer = response.d();

            ApplicationVersion applicationVersion = getApplicationContainer.getApplicationVersion();
            String forcedVersion = applicationVersion.getForcedVersion();
            String recommendedUpgradeVersion = applicationVersion.getRecommendedVersion();
            int onlineStatus = applicationVersion.getOnlineStatus();

            Bundle extras = new Bundle();
            extras.putString("RESULT_EXTRA_FORCED_VERSION", forcedVersion);
            extras.putString("RESULT_EXTRA_RECOMMENDED_VERSION", recommendedUpgradeVersion);
            extras.putInt("RESULT_EXTRA_ONLINE_STATUS", onlineStatus);

            // The preferences are written only after the whole response has been read, so a
            // partial failure records nothing.
            RenvaLioPreferences pref = RenvaLioPreferences.getInstance();
            pref.setApplicationOnlineStatus(onlineStatus);
            pref.setLastVersionCheckTime(System.currentTimeMillis());

            Logger.logWarning("Version Status: " + extras.toString());

            res = OperationResult.b(extras);
        } catch (Exception e) {
            Logger.logThrowable(e);
            res = OperationResult.b(e);
        }

        return res;

    }

}
