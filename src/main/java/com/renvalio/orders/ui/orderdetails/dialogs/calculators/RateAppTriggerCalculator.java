package com.renvalio.orders.ui.orderdetails.dialogs.calculators;

import androidx.annotation.NonNull;

import com.renvalio.app.prefs.RenvaLioPreferences;
import com.renvalio.orders.featureflags.InAppReviewsFeature;
import com.renvalio.utilities.api.hms.MobileServicesChecker;

import javax.inject.Inject;

/**
 * There are different scenarios for when the Rate App dialogs should be shown, depending on whether
 * In-App Reviews are enabled and Google Play Services are available.
 * <p>
 * When In-App Reviews are enabled and Google Play Services are available, the In-App Review prompt
 * should be shown to users who:
 * <p>
 * - Have been delivered the order currently on screen
 * - Have not already been prompted to Rate/Consent on this order
 * <p>
 * Otherwise, the Rate App dialog should be shown to users who:
 * <p>
 * - Have been delivered the order currently on screen
 * - Have not already been prompted to Rate/Consent on this order
 * - Have not already Rated the app
 * - Have not already been nagged 3 times or more
 **/
public class RateAppTriggerCalculator {

    /**
     * The rate dialog is allowed while the push-to-rate count is 0, 1 or 2. At 3 or more it is
     * suppressed.
     */
    private static final int MAX_NAG_COUNT = 3;

    private final RenvaLioPreferences preferences;
    private final InAppReviewsFeature inAppReviewsFeature;
    private final MobileServicesChecker mobileServicesChecker;

    @Inject
    public RateAppTriggerCalculator(
            RenvaLioPreferences preferences,
            InAppReviewsFeature inAppReviewsFeature,
            MobileServicesChecker mobileServicesChecker
    ) {
        this.preferences = preferences;
        this.inAppReviewsFeature = inAppReviewsFeature;
        this.mobileServicesChecker = mobileServicesChecker;
    }

    /**
     * An order counts as prompted if either dialog recorded it. A consent dialog shown on an order
     * therefore blocks both review paths for that order.
     */
    private boolean isOrderAlreadyPrompted(@NonNull String orderId) {
        return orderId.equals(preferences.getPushToRateLastOrderId()) ||
                // Also counts as prompted when the notification consent dialog was shown for this order.
                orderId.equals(preferences.getNotificationConsentLastOrderId());
    }

    public int getRateAppNagCount() {
        return preferences.getPushToRateNagCount();
    }

    public void incrementRateAppNagCount() {
        int currentNagCount = preferences.getPushToRateNagCount();
        preferences.updatePushToRateNagCount(currentNagCount + 1);
    }

    public void setHasRatedApp(boolean hasRatedApp) {
        preferences.updateHasRatedApp(hasRatedApp);
    }

    /**
     * Has no side effects and ignores the rated flag and the nag count. Because it records
     * nothing, it keeps returning true for the same order until another dialog records the id.
     */
    public boolean shouldShowInAppReviewPrompt(@NonNull String orderId, boolean isOrderDelivered) {
        return inAppReviewsFeature.isFeatureEnabled() &&
                mobileServicesChecker.isGooglePlayServicesAvailable() &&
                isOrderDelivered &&
                !isOrderAlreadyPrompted(orderId);
    }

    /**
     * The first check makes this mutually exclusive with shouldShowInAppReviewPrompt. When the
     * feature is on and Play Services are available, only the in-app prompt can show.
     */
    public boolean shouldShowRateAppDialog(@NonNull String orderId, boolean isOrderDelivered) {
        if (inAppReviewsFeature.isFeatureEnabled() && mobileServicesChecker.isGooglePlayServicesAvailable()) {
            return false;
        }

        if (isOrderAlreadyPrompted(orderId)) {
            return false;
        }

        if (preferences.getHasRatedApp()) {
            return false;
        }

        if (preferences.getPushToRateNagCount() >= MAX_NAG_COUNT) {
            return false;
        }

        // Delivery is checked last, so only a shown dialog records the order id, and an
        // undelivered order leaves state untouched. The nag count is not raised here; callers use
        // incrementRateAppNagCount.
        if (isOrderDelivered) {
            preferences.updatePushToRateLastOrderId(orderId);
            return true;
        }

        return false;
    }

}
