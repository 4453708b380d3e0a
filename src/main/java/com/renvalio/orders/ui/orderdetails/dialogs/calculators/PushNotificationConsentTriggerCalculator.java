package com.renvalio.orders.ui.orderdetails.dialogs.calculators;

import androidx.annotation.NonNull;

import com.renvalio.app.prefs.RenvaLioPreferences;
import com.renvalio.orders.config.CountryOrdersConfig;
import com.renvalio.orders.utils.UserSharedPreferencesProvider;

import javax.inject.Inject;

/**
 * The NotificationCenter push notification consent dialog should be shown to users who:
 * <p>
 * - Have the notification center available on their country config
 * - Have been delivered the order currently on screen
 * - Have not already been shown this dialog for this order
 * - Have not already given consent
 * - Are not currently opted in to push notifications
 * - Have not seen this dialog 3 times or more already
 **/
public class PushNotificationConsentTriggerCalculator {

    /**
     * The dialog is allowed while the stored count is 0, 1 or 2. At 3 or more it is suppressed.
     */
    private static final int MAX_NAG_COUNT = 3;

    private final CountryOrdersConfig countryOrdersConfig;
    private final RenvaLioPreferences preferences;
    private final UserSharedPreferencesProvider userSharedPreferencesProvider;

    @Inject
    public PushNotificationConsentTriggerCalculator(
            CountryOrdersConfig countryOrdersConfig,
            RenvaLioPreferences preferences,
            UserSharedPreferencesProvider userSharedPreferencesProvider
    ) {
        this.countryOrdersConfig = countryOrdersConfig;
        this.preferences = preferences;
        this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    }

    private int getNagCount() {
        return preferences.getNotificationConsentNagCount();
    }

    /**
     * This is the only place the count rises. shouldShowNotificationConsentDialog never increments
     * it, so the caller must call this when the dialog is shown.
     */
    public void incrementNagCount() {
        int currentNagCount = preferences.getNotificationConsentNagCount();
        preferences.updateNotificationConsentNagCount(currentNagCount + 1);
    }

    public void setHasGivenConsent(boolean hasGivenNotificationConsent) {
        preferences.updateNotificationConsentGiven(hasGivenNotificationConsent);
    }

    /**
     * Only the final passing branch writes state. It stores orderId as the last consent order.
     * That blocks a second consent dialog for the same order and makes RateAppTriggerCalculator
     * treat the order as already prompted. A second call for the same order returns false.
     */
    public boolean shouldShowNotificationConsentDialog(@NonNull String orderId, boolean isOrderDelivered) {
        if (!countryOrdersConfig.getNotificationCenterAvailable()) {
            return false;
        }

        if (!isOrderDelivered) {
            return false;
        }

        // A null orderId throws here once the first two checks pass.
        if (orderId.equals(preferences.getNotificationConsentLastOrderId())) {
            return false;
        }

        if (preferences.getNotificationConsentGiven()) {
            return false;
        }

        if (userSharedPreferencesProvider.isPushNotificationEnabled()) {
            return false;
        }

        if (getNagCount() < MAX_NAG_COUNT) {
            preferences.updateNotificationConsentLastOrderId(orderId);
            return true;
        }

        return false;
    }

}
