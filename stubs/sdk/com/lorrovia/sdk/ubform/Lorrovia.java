// Stand-in for the in-app feedback and survey SDK (com.lorrovia.sdk.ubform.Lorrovia), which no
// registry serves. The service is unavailable: it never becomes ready, sends no events, shows no
// campaign and every feedback form fails to load.
package com.lorrovia.sdk.ubform;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.fragment.app.FragmentManager;

import com.lorrovia.sdk.ubform.sdk.form.model.LorroviaTheme;

import java.util.HashMap;
import java.util.List;

public final class Lorrovia {

    private Lorrovia() {
    }

    /** The ready callback is never called: the service is unavailable. */
    public static void initialize(Context context, String appId, Object customVariables, LorroviaReadyCallback readyCallback) {
    }

    public static void preloadFeedbackForms(List<String> formIds) {
    }

    public static void setDebugEnabled(boolean enabled) {
    }

    public static void setTheme(LorroviaTheme theme) {
    }

    public static void setFooterLogoClickable(boolean clickable) {
    }

    public static void updateFragmentManager(FragmentManager fragmentManager) {
    }

    public static void setCustomVariables(HashMap<String, Object> variables) {
    }

    public static void sendEvent(Context context, String event) {
    }

    /** Answers at once that the form could not be loaded. */
    public static void loadFeedbackForm(String formId, Bitmap screenshot, LorroviaTheme theme, LorroviaFormCallback callback) {
        if (callback != null) {
            callback.formLoadFail();
        }
    }
}
