/*
 * Handles a broadcast that carries a "PASS" string extra. When the pass matches a fixed value, it
 * enables debug mode in DebugPreferences, with an optional environment picked from the
 * debugEnvEntries array. It then shows a toast naming the environment and kills the processes of
 * this package.
 */
package com.renvalio.app;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.renvalio.app.content.DebugPreferences;

public class EnvironmentSettingsReceiver extends BroadcastReceiver {
    private void killAppProcesses(final Context context) {
        final ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        final String packageName = context.getPackageName();

        for (final ActivityManager.RunningAppProcessInfo appProcess : activityManager.getRunningAppProcesses()) {
            // Exact name match, so processes named with a ":suffix" after the package name are
            // left running.
            if (packageName.equals(appProcess.processName)) {
                android.os.Process.killProcess(appProcess.pid);
            }
        }
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        if (intent.hasExtra("PASS")) {
            final String intentExtra = intent.getStringExtra("PASS");
            // the extra is either the pass alone or "<pass>$$$<environment>"
            final String[] split = intentExtra.split("\\$\\$\\$");
            String pass = intentExtra;
            String environment = null;

            if (split != null) {
                // Exactly one separator is needed: "p$$$Env" gives the pass "p" and the
                // environment Env. No separator, two separators or a trailing "p$$$" (split drops
                // the empty tail) keep the whole extra as the pass, with no environment.
                if (split.length == 2) {
                    pass = split[0];
                    final String reqEnv = split[1];
                    final String[] array = context.getResources().getStringArray(R.array.debugEnvEntries);
                    for (int i = 0; i < array.length; ++i) {
                        // The match ignores case, but the array's own spelling is stored; an
                        // unknown name leaves environment null.
                        if (array[i].equalsIgnoreCase(reqEnv)) {
                            environment = array[i];
                            break;
                        }
                    }
                }
            }

            if (pass.equals("JEswitcherPASS")) {
                Toast.makeText(context, new StringBuilder().append("DEBUG.MODE=ON; ").append(environment == null ? "LIVE" : environment).toString(), Toast.LENGTH_LONG).show();
                DebugPreferences.getInstance().edit().setDebugMode(true).setEnvironment(environment).commit();
                this.killAppProcesses(context);
            }
        }
    }
}
