/*
 * Static helpers that read the app's version name and style TextViews. The constructor always
 * throws, so the class is used only through its static methods.
 */
package com.renvalio.utilities.ui;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.widget.TextView;

import androidx.annotation.StyleRes;

import com.renvalio.utilities.Preconditions;

public class UiUtils {

    public UiUtils() throws IllegalAccessException {
        throw new IllegalArgumentException("This is a utility class !");
    }

    /**
     * @param context app's context
     * @return the local app version , e.g. "2.13.24"
     */
    public static String getAppVersion(Context context){
        String version;
        try {
            PackageManager manager = context.getPackageManager();
            // Flags 0 ask only for basic package info about this app. A NameNotFoundException is
            // rethrown as an unchecked RuntimeException, so callers need no try block.
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            version = info.versionName;
        }
        catch(PackageManager.NameNotFoundException e){
            throw new RuntimeException("Could not get package name: " + e);
        }
        return version;
    }

    /**
     * @deprecated
     * Call {@link TextView#setTextAppearance(int)} directly instead.
     */
    @Deprecated
    public static void setTextAppearance(TextView textView, Context context, @StyleRes int resourceId){

        Preconditions.checkArgument(textView != null, "textview can't be null");
        Preconditions.checkArgument(context != null, "context can't be null");
        Preconditions.checkArgument(resourceId > 0, "resource id must be valid !");

        // Delegates to the platform method of the same name, which takes only the style resource.
        textView.setTextAppearance(resourceId);
    }

    public static void strikeTextView(TextView textView) {
        // The OR keeps the existing paint flags and adds strike-through; calling it again changes
        // nothing.
        textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
