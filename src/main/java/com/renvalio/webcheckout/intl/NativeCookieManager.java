/*
 * Writes an access token, an app identifier and the last-used address into the WebView cookie
 * store for one base URL. The constructor copies its values, taking the address parts from a
 * RecentSearch when one is given. setCookies then builds one cookie string per value and sets each
 * on the shared CookieManager. Address fields left null, as when no RecentSearch is passed, are
 * written as empty cookie values rather than skipped.
 */
package com.renvalio.webcheckout.intl;

import android.webkit.CookieManager;

import com.renvalio.configuration.AppConfiguration;
import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.location.api.model.domain.RecentSearch;

/**
 * This class takes responsibility for persisting any cookie data that is provided by the mobile app.
 */
public class NativeCookieManager {

    private String baseUrl;
    private String accessToken;
    private String postcode;
    private String city;
    private String street;
    private String houseNumber;
    private String latitude;
    private String longitude;
    private String state;
    private String unitNumber;

    private NetworkConfiguration networkConfiguration;
    private AppConfiguration appConfiguration;

    /**
     * Coordinates are stored as text through Double.toString, so a latitude of 51.5 becomes
     * "51.5"; with a null recentSearch all seven address fields stay null.
     */
    public NativeCookieManager(String baseUrl, String accessToken, AppConfiguration appConfiguration, NetworkConfiguration networkConfiguration, String unitNumber, RecentSearch recentSearch) {
        this.baseUrl = baseUrl;
        this.accessToken = accessToken;
        this.appConfiguration = appConfiguration;
        this.networkConfiguration = networkConfiguration;
        this.unitNumber = unitNumber;

        if (recentSearch != null) {
            this.postcode = recentSearch.getPostcode();
            this.city = recentSearch.getCity();
            this.street = recentSearch.getStreet();
            this.houseNumber = recentSearch.getStreetNumberOrBuilding();
            this.latitude = Double.toString(recentSearch.getLatitude());
            this.longitude = Double.toString(recentSearch.getLongitude());
            this.state = recentSearch.getAdminArea();
        }
    }

    /**
     * Only the access token cookie gets this suffix, and only when
     * SameSiteCookieHelper.isChromeAtLeast(67, userAgent) holds for the given user agent.
     */
    private String sameSiteSuffix(String userAgent) {
        if (SameSiteCookieHelper.isChromeAtLeast(67, userAgent)) {
            return "; SameSite=None; Secure";
        } else {
            return "";
        }
    }

    /**
     * This method persists cookie data.
     */
    public void setCookies(final String userAgent) {
        // Unlike the address fields, accessToken is not null-checked, so string concatenation
        // writes a null token as the text null.
        String accessTokenCookie = "je-at=" + accessToken + sameSiteSuffix(userAgent);
        // With version name V and device model M this gives "ORDER-APP/V/Android,M".
        String mobileAppIdentifier =
                String.format("ORDER-APP/%s/Android,%s", networkConfiguration.getVersionName(), appConfiguration.getDeviceModel());
        String appIdCookie = "je-mobileapps-appid=" + mobileAppIdentifier;
        // Like the other fields, postcode is written as an empty value when it is null.
        String locationHeader = "je-location=" + (postcode == null ? "" : postcode);
        String cityHeader = "je-last_city_used=" + (city == null ? "" : city);
        String streetHeader = "je-last_street_used=" + (street == null ? "" : street);
        String houseNoHeader = "je-last_houseNo_used=" + (houseNumber == null ? "" : houseNumber);
        String latitudeHeader = "je-last_latitude_used=" + (latitude == null ? "" : latitude);
        String longitudeHeader = "je-last_longitude_used=" + (longitude == null ? "" : longitude);
        String stateHeader = "je-last_state_used=" + (state == null ? "" : state);
        String unitNumberHeader = "je-last_unitNumber_used=" + (unitNumber == null ? "" : unitNumber);
        CookieManager cookieManager = CookieManager.getInstance();

        // If CookieManager gives no instance, none of the ten cookies are written and nothing
        // signals it.
        if(cookieManager != null) {
            // All ten cookies go to the same baseUrl, each in its own setCookie call.
            cookieManager.setCookie(baseUrl, accessTokenCookie);
            cookieManager.setCookie(baseUrl, appIdCookie);
            cookieManager.setCookie(baseUrl, locationHeader);
            cookieManager.setCookie(baseUrl, cityHeader);
            cookieManager.setCookie(baseUrl, streetHeader);
            cookieManager.setCookie(baseUrl, houseNoHeader);
            cookieManager.setCookie(baseUrl, latitudeHeader);
            cookieManager.setCookie(baseUrl, longitudeHeader);
            cookieManager.setCookie(baseUrl, stateHeader);
            cookieManager.setCookie(baseUrl, unitNumberHeader);
        }
    }

}
