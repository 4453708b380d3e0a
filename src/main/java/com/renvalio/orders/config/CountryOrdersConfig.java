package com.renvalio.orders.config;

import androidx.annotation.Nullable;

/**
 * What the orders screens do differently in one country: the feedback forms and campaigns shown
 * on order details, the plastic-waste information page, whether a postcode must be valid before a
 * location is used, and whether the app has a notification centre.
 */
public class CountryOrdersConfig {

    @Nullable
    private final String lorroviaTrackingMapFormId;
    @Nullable
    private final String lorroviaOrderDetailsCampaignId;
    @Nullable
    private final String plasticWasteInfoURL;
    private final boolean requirePostcodeValidation;
    private final boolean notificationCenterAvailable;

    public CountryOrdersConfig(@Nullable String lorroviaTrackingMapFormId,
                               @Nullable String lorroviaOrderDetailsCampaignId,
                               @Nullable String plasticWasteInfoURL,
                               boolean requirePostcodeValidation,
                               boolean notificationCenterAvailable) {
        this.lorroviaTrackingMapFormId = lorroviaTrackingMapFormId;
        this.lorroviaOrderDetailsCampaignId = lorroviaOrderDetailsCampaignId;
        this.plasticWasteInfoURL = plasticWasteInfoURL;
        this.requirePostcodeValidation = requirePostcodeValidation;
        this.notificationCenterAvailable = notificationCenterAvailable;
    }

    @Nullable
    public String getLorroviaTrackingMapFormId() {
        return lorroviaTrackingMapFormId;
    }

    @Nullable
    public String getLorroviaOrderDetailsCampaignId() {
        return lorroviaOrderDetailsCampaignId;
    }

    @Nullable
    public String getPlasticWasteInfoURL() {
        return plasticWasteInfoURL;
    }

    public boolean getRequirePostcodeValidation() {
        return requirePostcodeValidation;
    }

    public boolean getNotificationCenterAvailable() {
        return notificationCenterAvailable;
    }
}
