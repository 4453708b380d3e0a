/*
 * Chooses at most one post-delivery dialog for an order by asking the consent and rate-app
 * calculators in a fixed priority. It also passes nag-count updates and the rated and consented
 * flags through to them. Both calculators keep their state in preferences, so each answer depends
 * on earlier calls.
 */
package com.renvalio.orders.ui.orderdetails.dialogs.calculators;

import javax.inject.Inject;

public class CompositeDialogTriggerCalculator {

    private final PushNotificationConsentTriggerCalculator pushNotificationConsentCalculator;
    private final RateAppTriggerCalculator rateAppCalculator;

    @Inject
    public CompositeDialogTriggerCalculator(
            PushNotificationConsentTriggerCalculator pushNotificationConsentCalculator,
            RateAppTriggerCalculator rateAppCalculator
    ) {
        this.pushNotificationConsentCalculator = pushNotificationConsentCalculator;
        this.rateAppCalculator = rateAppCalculator;
    }

    public int getRateAppNagCount() {
        return rateAppCalculator.getRateAppNagCount();
    }

    public void incrementNotificationConsentNagCount() {
        pushNotificationConsentCalculator.incrementNagCount();
    }

    public void incrementRateAppNagCount() {
        rateAppCalculator.incrementRateAppNagCount();
    }

    /**
     * Consent comes first, then the in-app review, then the rate dialog, and the first true answer
     * ends the checks, so at most one check records the order id. After NOTIFICATION_CONSENT, a
     * second call for the same order returns NONE, because both calculators now treat that order
     * as prompted. Nothing here raises a nag count; callers must call the increment methods
     * themselves.
     */
    public DialogType resolveDialogToShow(String orderId, boolean isOrderDelivered) {
        if (pushNotificationConsentCalculator.shouldShowNotificationConsentDialog(orderId, isOrderDelivered)) {
            return DialogType.NOTIFICATION_CONSENT;
        }
        if (rateAppCalculator.shouldShowInAppReviewPrompt(orderId, isOrderDelivered)) {
            return DialogType.IN_APP_REVIEW_FLOW;
        }

        if (rateAppCalculator.shouldShowRateAppDialog(orderId, isOrderDelivered)) {
            return DialogType.RATE_APP;
        }

        return DialogType.NONE;
    }

    public void setHasGivenNotificationConsent(boolean hasGivenNotificationConsent) {
        pushNotificationConsentCalculator.setHasGivenConsent(hasGivenNotificationConsent);
    }

    public void setHasRatedApp(boolean hasRatedApp) {
        rateAppCalculator.setHasRatedApp(hasRatedApp);
    }

    public enum DialogType {
        NONE,
        RATE_APP,
        IN_APP_REVIEW_FLOW,
        NOTIFICATION_CONSENT
    }

}
