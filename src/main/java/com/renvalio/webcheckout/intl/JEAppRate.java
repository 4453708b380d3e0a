package com.renvalio.webcheckout.intl;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.renvalio.analytics.EventLogger;
import com.renvalio.analytics.events.TrackingEvent;
import com.renvalio.configuration.CountryCode;

import java.util.concurrent.TimeUnit;

/**
 * The rate-the-app prompt after an order: {@link #updateOrderCount(Context)} counts each web
 * checkout order (and notes when the first one was placed); {@link #checkShouldShowReviewPrompt()}
 * shows {@link JERateDialogFragment} once enough days have passed since then and enough orders have
 * been counted, unless the user has already rated the app or declined to.
 */
public class JEAppRate {

    static final String PREFERENCES_NAME = "je_app_rate";
    static final String KEY_ORDER_COUNT = "order_count";
    static final String KEY_FIRST_ORDER_TIME = "first_order_time";
    static final String KEY_DONT_SHOW_AGAIN = "dont_show_again";

    private final FragmentActivity activity;
    private final EventLogger eventLogger;
    private final CountryCode countryCode;
    private int minDaysUntilPrompt;
    private int minLaunchesUntilPrompt;

    public JEAppRate(@NonNull FragmentActivity activity, @NonNull EventLogger eventLogger, @NonNull CountryCode countryCode) {
        this.activity = activity;
        this.eventLogger = eventLogger;
        this.countryCode = countryCode;
    }

    private static SharedPreferences preferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Counts one more order placed in the app.
     */
    public static void updateOrderCount(@NonNull Context context) {
        SharedPreferences preferences = preferences(context);
        SharedPreferences.Editor editor = preferences.edit()
                .putInt(KEY_ORDER_COUNT, preferences.getInt(KEY_ORDER_COUNT, 0) + 1);
        if (!preferences.contains(KEY_FIRST_ORDER_TIME)) {
            editor.putLong(KEY_FIRST_ORDER_TIME, System.currentTimeMillis());
        }
        editor.apply();
    }

    /** Days that must pass after the first counted order before the prompt shows. */
    public JEAppRate setMinDaysUntilPrompt(int days) {
        this.minDaysUntilPrompt = days;
        return this;
    }

    /** Orders that must be counted before the prompt shows. */
    public JEAppRate setMinLaunchesUntilPrompt(int launches) {
        this.minLaunchesUntilPrompt = launches;
        return this;
    }

    /**
     * Shows the prompt when it is due; does nothing otherwise or when the screen is going away.
     */
    public void checkShouldShowReviewPrompt() {
        SharedPreferences preferences = preferences(activity);
        if (preferences.getBoolean(KEY_DONT_SHOW_AGAIN, false) || activity.isFinishing()) {
            return;
        }
        long firstOrderTime = preferences.getLong(KEY_FIRST_ORDER_TIME, System.currentTimeMillis());
        boolean enoughDays = System.currentTimeMillis() - firstOrderTime >= TimeUnit.DAYS.toMillis(minDaysUntilPrompt);
        boolean enoughOrders = preferences.getInt(KEY_ORDER_COUNT, 0) >= minLaunchesUntilPrompt;
        if (enoughDays && enoughOrders) {
            logRatePrompt("shown");
            JERateDialogFragment.show(activity, new PromptListener(), countryCode);
        }
    }

    private void logRatePrompt(String label) {
        eventLogger.logEvent(TrackingEvent.builder()
                .setType("SimpleV2")
                .addData("eventCategory", "engagement")
                .addData("eventAction", "rate_app_prompt")
                .addData("eventLabel", label)
                .build());
    }

    private void openStoreListing() {
        Uri listing = Uri.parse("market://details?id=" + activity.getPackageName());
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, listing));
        } catch (ActivityNotFoundException e) {
            // No store on this device: nothing to open.
        }
    }

    /**
     * Rate: opens the store listing and never asks again. No: never asks again. Later (or
     * cancel): asks again once the days have passed anew.
     */
    private class PromptListener implements JERateDialogFragment.RateDialogListener {

        @Override
        public void onPositiveClick() {
            logRatePrompt("rate");
            preferences(activity).edit().putBoolean(KEY_DONT_SHOW_AGAIN, true).apply();
            openStoreListing();
        }

        @Override
        public void onNegativeClick() {
            logRatePrompt("no_thanks");
            preferences(activity).edit().putBoolean(KEY_DONT_SHOW_AGAIN, true).apply();
        }

        @Override
        public void onNeutralClick() {
            logRatePrompt("later");
            preferences(activity).edit().putLong(KEY_FIRST_ORDER_TIME, System.currentTimeMillis()).apply();
        }

        @Override
        public void onCancel() {
            onNeutralClick();
        }
    }
}
