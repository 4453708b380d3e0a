/*
 * Holds the app's build-time configuration, read from the application's manifest meta-data and
 * from the package's version info. The constructor only stores the application, and every field
 * keeps its Java default until loadMetadata runs, so loadMetadata must be called before any
 * getter. Typed helpers each read one key from the meta-data bundle and log the key with its
 * value, and getMetaSecret masks the value. A few fields stay writable through setters, which the
 * DI module uses to apply debug environment overrides.
 */
package com.renvalio.app;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.renvalio.app.util.Logger;

public class JEMetadata {

    private static final String TAG = JEMetadata.class.getSimpleName();

    /**
     * Supplies the package manager and package name used by loadMetadata.
     */
    private JEApplication application;

    /**
     * Set at the start of loadMetadata and read by every getMeta helper, so those helpers work
     * only after it has been assigned.
     */
    private Bundle metaData;

    private String apiUrl;
    private String apiHostHeader;
    private String authorizationHeader;
    private String tenantHeader;
    private String languageHeader;
    private String charsetHeader;
    private String checkoutUrl;
    private String checkoutErrorUrl;
    private String supportEmail;
    private String moneyFormat;
    private String moneyFormatWithSymbol;
    private String applicationId;
    private String versionName;
    private int versionCode;
    private String deviceModel;
    private String facebookAppId;
    private String mapsApiKey;
    private String apiVersion;
    private String hockeyAppId;

    /**
     * Corners of the initial map area, north-east and south-west. They are read as floats and
     * widened to double, and are 0.0 when a key is absent.
     */
    private double mapStartNeLat;
    private double mapStartNeLng;
    private double mapStartSwLat;
    private double mapStartSwLng;

    /**
     * Milliseconds; loadMetadata converts the manifest value.
     */
    private long basketTimeoutMillis;

    private boolean searchGeoLookup;
    private boolean accessClosedRestaurants;
    private boolean useDeliveryPostcode;
    private boolean locationRelatedStuff;
    private boolean orderRestaurantsByOffer;
    private boolean hasDeliveryOnlyRestaurants;
    private boolean showDiscountNegative;
    private String currencyCode;

    // legal docs
    private String cookiesPolicyUrl;
    private String privacyPolicyUrl;
    private String termsConditionsUrl;

    // formatting
    private boolean numericInput;
    private boolean capsOnlyInput;
    /**
     * Comes from a LIMIT flag and stays 0 when there is no valid LIMIT flag.
     */
    private int postcodeLimit;

    public String getApiUrl() {
        return apiUrl;
    }

    public void setApiUrl(String apiUrl) {
        this.apiUrl = apiUrl;
    }

    public String getApiHostHeader() {
        return apiHostHeader;
    }

    public void setApiHostHeader(String apiHostHeader) {
        this.apiHostHeader = apiHostHeader;
    }

    public String getAuthorizationHeader() {
        return authorizationHeader;
    }

    public String getTenantHeader() {
        return tenantHeader;
    }

    public String getLanguageHeader() {
        return languageHeader;
    }

    public String getCharsetHeader() {
        return charsetHeader;
    }

    public void setCheckoutUrl(String checkoutUrl) {
        this.checkoutUrl = checkoutUrl;
    }

    public String getCheckoutUrl() {
        return checkoutUrl;
    }

    public String getSupportEmail() {
        return supportEmail;
    }

    public String getMoneyFormat() {
        return moneyFormat;
    }

    public String getMoneyFormatWithSymbol() {
        return moneyFormatWithSymbol;
    }

    public long getBasketTimeoutMillis() {
        return basketTimeoutMillis;
    }

    public String getCheckoutErrorUrl() {
        return checkoutErrorUrl;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getVersionName() {
        return versionName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public boolean isSearchGeoLookup() {
        return searchGeoLookup;
    }

    public boolean isAccessClosedRestaurants() {
        return accessClosedRestaurants;
    }

    public String getMapsApiKey() {
        return mapsApiKey;
    }

    public double getMapStartNeLat() {
        return mapStartNeLat;
    }

    public double getMapStartNeLng() {
        return mapStartNeLng;
    }

    public double getMapStartSwLat() {
        return mapStartSwLat;
    }

    public double getMapStartSwLng() {
        return mapStartSwLng;
    }

    public String getFacebookAppId() {
        return facebookAppId;
    }

    public String getApiVersion() {
        return apiVersion;
    }

    public String getCookiesPolicyUrl() {
        return cookiesPolicyUrl;
    }

    public String getPrivacyPolicyUrl() {
        return privacyPolicyUrl;
    }

    public String getTermsConditionsUrl() {
        return termsConditionsUrl;
    }

    public JEMetadata(JEApplication application) {
        this.application = application;
    }

    public String getHockeyAppId() {
        return hockeyAppId;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public boolean isUseDeliveryPostcode() {
        return useDeliveryPostcode;
    }

    public boolean isLocationRelatedStuff() {
        return locationRelatedStuff;
    }

    public boolean isOrderRestaurantsByOffer() {
        return orderRestaurantsByOffer;
    }

    public boolean isHasDeliveryOnlyRestaurants() {
        return hasDeliveryOnlyRestaurants;
    }

    public boolean isShowDiscountNegative() {
        return showDiscountNegative;
    }

    public boolean isNumericInput() {
        return numericInput;
    }

    public int getPostcodeLimit() {
        return postcodeLimit;
    }

    public boolean isCapsInput() {
        return capsOnlyInput;
    }

    /**
     * Reads each configuration key once and logs it. A missing key does not throw: the Bundle
     * getters fall back to null, 0, 0f or false. A failed package lookup is rethrown as an
     * unchecked exception, so the failure reaches whoever first requests JEMetadata.
     */
    public void loadMetadata() {

        try {
            Logger.logWarningTagged(TAG, "Loading metadata:");

            metaData = application.getPackageManager()
                    .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA).metaData;

            checkoutUrl = getMetaString("checkout.url");
            apiUrl = getMetaString("je.api.url");
            apiHostHeader = getMetaString("je.api.host.header");
            // Read through getMetaSecret, so the log line shows *** instead of the header value.
            authorizationHeader = getMetaSecret("je.api.authorization.header");
            tenantHeader = getMetaString("je.api.tenant.header");
            // Upper-cased with the default locale before it is sent as Accept-Tenant; a missing
            // key stays null.
            if (tenantHeader != null) {
                tenantHeader = tenantHeader.toUpperCase();
            }
            languageHeader = getMetaString("je.api.language.header");
            charsetHeader = getMetaString("je.api.charset.header");

            apiVersion = getMetaString("je.api.version");

            moneyFormat = getMetaString("format.money");
            moneyFormatWithSymbol = getMetaString("format.money.with.symbol");
            currencyCode = getMetaString("money.currencycode");

            supportEmail = getMetaString("support.email");

            // The manifest value is multiplied by 60 and by 1000, so 30 becomes 1,800,000 ms; an
            // absent key gives 0.
            basketTimeoutMillis = getMetaInt("basket.timeout") * 60 * 1000;
            checkoutErrorUrl = getMetaString("checkout.error.url");
            // Stored as text for the Application-Id header, so an absent key gives "0".
            applicationId = String.valueOf(getMetaInt("je.applicationid"));

            mapsApiKey = getMetaString("com.google.android.staticmaps.API_KEY");
            mapStartNeLat = getMetaFloat("map.start.ne.lat");
            mapStartNeLng = getMetaFloat("map.start.ne.lng");
            mapStartSwLat = getMetaFloat("map.start.sw.lat");
            mapStartSwLng = getMetaFloat("map.start.sw.lng");
            facebookAppId = getMetaString("facebook.appid");

            cookiesPolicyUrl = getMetaString("url.cookies_policy");
            privacyPolicyUrl = getMetaString("url.privacy_policy");
            termsConditionsUrl = getMetaString("url.terms_conditions");
            hockeyAppId = getMetaString("hockey.appid");

            // feature switches
            searchGeoLookup = getMetaBoolean("feature.search.geolookup");
            accessClosedRestaurants = getMetaBoolean("feature.access_closed_restaurants");
            useDeliveryPostcode = getMetaBoolean("feature.use_delivery_postcode");
            locationRelatedStuff = getMetaBoolean("feature.location_related_stuff");
            orderRestaurantsByOffer = getMetaBoolean("feature.order_restaurants_by_offer");
            hasDeliveryOnlyRestaurants = getMetaBoolean("feature.has_delivery_only_restaurants");
            showDiscountNegative = getMetaBoolean("feature.show_discount_negative");

            // Runs after every other key and only ever sets values, so any setting missing from
            // the string keeps its default.
            parseFormatFlags(getMetaString("format.postcode_input"));


        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException("Error parsing app metadata", e);
        }

        // A second package lookup, separate from the meta-data one, that fetches the version name
        // and code; a failure is logged before it is rethrown.
        PackageInfo pInfo = null;
        try {
            pInfo = application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            Logger.logThrowable(e);
            throw new RuntimeException(e);
        }

        if (pInfo != null) {
            versionName = pInfo.versionName;
            versionCode = pInfo.versionCode;
            // Only the model is stored; the other Build fields below are logged but kept nowhere.
            deviceModel = Build.MODEL;
            Logger.logWarningTagged(TAG, String.format("Version Name: %s", versionName));
            Logger.logWarningTagged(TAG, String.format("Version Code: %s", versionCode));
            Logger.logWarningTagged(TAG, String.format("Device Model: %s", deviceModel));
            Logger.logWarningTagged(TAG, String.format("Device: %s", Build.DEVICE));
            Logger.logWarningTagged(TAG, String.format("Brand: %s", Build.BRAND));
            Logger.logWarningTagged(TAG, String.format("Product: %s", Build.PRODUCT));
            Logger.logWarningTagged(TAG, String.format("Manufacturer: %s", Build.MANUFACTURER));
            Logger.logWarningTagged(TAG, String.format("ID: %s", Build.ID));
        }
    }

    // Comma separated flags: CAPS, NUM and LIMIT<n>
    private void parseFormatFlags(String formatFlags) {
        // Null or empty input leaves all three settings untouched.
        if (!TextUtils.isEmpty(formatFlags)) {
            // Tokens are not trimmed and matching is case-sensitive. "CAPS, NUM" sets
            // capsOnlyInput but not numericInput, because the second token is " NUM".
            String[] parts = formatFlags.split(",");
            for (int i = 0; i < parts.length; i++) {
                String part = parts[i];
                if ("CAPS".equals(part)) {
                    capsOnlyInput = true;
                } else if ("NUM".equals(part)) {
                    numericInput = true;
                } else if (part.startsWith("LIMIT")) {
                    // The digits after the five-letter LIMIT prefix become the limit, so
                    // "CAPS,LIMIT8" sets capsOnlyInput and a limit of 8. A non-numeric suffix is
                    // logged and the previous limit kept; with several LIMIT tokens, the last
                    // valid one wins.
                    try {
                        postcodeLimit = Integer.valueOf(part.substring(5));
                    } catch (NumberFormatException e) {
                        Logger.logThrowable(e);
                    }
                }

            }
        }
    }

    /**
     * Bundle.getFloat returns 0f for an absent key or for a value stored under another type; the
     * value is logged either way.
     */
    private float getMetaFloat(String key) {
        final float value = metaData.getFloat(key);
        Logger.logWarningTagged(TAG, String.format("%s: %s", key, value));
        return value;
    }

    private boolean getMetaBoolean(String key) {
        final boolean value = metaData.getBoolean(key);
        Logger.logWarningTagged(TAG, String.format("%s: %s", key, value));
        return value;
    }

    /**
     * An absent key gives 0, which flows into both the basket timeout and the application id.
     */
    private int getMetaInt(String key) {
        final int value = metaData.getInt(key);
        Logger.logWarningTagged(TAG, String.format("%s: %s", key, value));
        return value;
    }

    /**
     * An absent key gives null, which is also what gets logged.
     */
    private String getMetaString(String key) {
        final String value = metaData.getString(key);
        Logger.logWarningTagged(TAG, String.format("%s: %s", key, value));
        return value;
    }

    // Reads a value without writing it to the log
    private String getMetaSecret(String key) {
        final String value = metaData.getString(key);
        Logger.logWarningTagged(TAG, String.format("%s: %s", key, value == null ? null : "***"));
        return value;
    }

}
