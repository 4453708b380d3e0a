/*
 * Declares what the help centre needs from its host: country and environment settings, contact
 * actions, user and order details, live-chat availability, analytics forwarding and auth-token
 * refresh. Implementations keep mutable state that the setter methods change, and token refresh
 * results come back through the nested callback interface.
 */
package com.renvalio.helpcentre.injector;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.network.Environment;
import com.renvalio.helpcentre.analytics.HelpCentreAnalytics;
import com.renvalio.helpcentre.config.CustomerServiceConfig;
import com.renvalio.helpcentre.config.HelpCentreNetworkConfig;
import com.renvalio.helpcentre.model.OrderWrapper;
import com.renvalio.helpcentre.model.UserWrapper;
import com.renvalio.helpcentre.model.consumerhelp.Action;
import com.renvalio.helpcentre.model.consumerhelp.ActionType;
import com.renvalio.helpcentre.model.consumerhelp.Customisation;
import com.renvalio.utilities.type.Optional;

import io.reactivex.Single;

import java.util.Locale;
import java.util.Map;

import kotlin.Pair;

public interface HelpCentreConfiguration {

    /**
     * These hour bounds are inclusive: hours 0 to 7 count as night when deciding whether an
     * opening window crosses midnight.
     */
    int MIDNIGHT_THRESHOLD = 0;
    int MORNING_THRESHOLD = 7;

    @Nullable Action getAction(ActionType actionType);

    @NonNull Locale getArticleLocale();

    CountryCode getCountryCode();

    HelpCentreNetworkConfig getCurrentNetworkConfig();

    CustomerServiceConfig getCustomerServiceConfig();

    Customisation getCustomisation();

    @Nullable String getHelpSessionId();

    @Nullable String getOrderId();

    @Nullable OrderWrapper getOrderWrapper();

    /**
     * The first string is the opening time and the second the closing time, both already formatted
     * for display.
     */
    Pair<String, String> getTodayOpeningClosingTime();

    Single<Optional<UserWrapper>> getUserDetails();

    @NonNull String getVersionName();

    boolean hasAccount();

    boolean isBotEnabled();

    boolean isBotVisible();

    boolean isConnectedToNetwork();

    /**
     * True only when the current moment in the configured time zone lies strictly inside today's
     * opening window.
     */
    boolean isLiveChatOpened();

    boolean isLivechatEnabled();

    boolean isMailEnabled();

    boolean isPersonalisedHelpEnabled();

    boolean isTelephonyEnabled();
    void onConfigurationReset();

    void refreshAuthToken(OnAuthTokenRefreshed listener);

    void sendDataLayerInfo(HelpCentreAnalytics analytics, Map<String, Object> dataLayer, String screen, boolean chapiOnly);

    void setCountryCodeAndEnvironment(CountryCode countryCode, Environment environment);

    void setCurrentOrderWrapper(OrderWrapper orderWrapper);

    void setCustomisation(@Nullable Customisation customisation);

    boolean shouldHideContact();

    /**
     * Receives the outcome of refreshAuthToken; in the global implementation exactly one of these
     * methods runs per request, on the main thread.
     */
    interface OnAuthTokenRefreshed {

        void onTokenRefreshFailed(Throwable error);

        void onTokenRefreshed(String newAuthToken);
    }
}
