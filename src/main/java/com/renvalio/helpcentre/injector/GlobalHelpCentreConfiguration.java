/*
 * Supplies the help centre with country-specific settings, contact buttons, user details and
 * live-chat opening times. The constructor looks up the country's CountryConfig, takes its
 * Customisation and replaces that Customisation's top-level actions with buttons built from
 * feature flags. Each isXxxEnabled check requires both a feature toggle and that the current
 * Customisation offers the matching action type. setCustomisation can later swap the
 * Customisation, and setCountryCodeAndEnvironment swaps the country config and environment and
 * resets the bot chat repository. Opening-hour methods take "today" in the configured time zone,
 * not the device's, and parse that day's stored times.
 */
package com.renvalio.helpcentre.injector;

import android.content.res.Resources;
import android.text.TextUtils;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.renvalio.app.prefs.RenvaLioPreferences;
import com.renvalio.authstateprovider.AuthStateKt;
import com.renvalio.authstateprovider.AuthStateProvider;
import com.renvalio.authstateprovider.TokenUserDetails;
import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.flags.Flag;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.configuration.network.Environment;
import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.di.AppComponent;
import com.renvalio.experiment.fullstack.HelpCentreFeature;
import com.renvalio.helpcentre.R;
import com.renvalio.helpcentre.analytics.HelpCentreAnalytics;
import com.renvalio.helpcentre.config.CountryConfig;
import com.renvalio.helpcentre.config.CustomerServiceConfig;
import com.renvalio.helpcentre.config.HelpCentreConfig;
import com.renvalio.helpcentre.config.HelpCentreNetworkConfig;
import com.renvalio.helpcentre.data.chatbot.BotChatRepository;
import com.renvalio.helpcentre.model.OrderWrapper;
import com.renvalio.helpcentre.model.UserWrapper;
import com.renvalio.helpcentre.model.consumerhelp.Action;
import com.renvalio.helpcentre.model.consumerhelp.ActionType;
import com.renvalio.helpcentre.model.consumerhelp.ButtonEvent;
import com.renvalio.helpcentre.model.consumerhelp.ButtonType;
import com.renvalio.helpcentre.model.consumerhelp.Customisation;
import com.renvalio.utilities.ConnectivityChecker;
import com.renvalio.utilities.Preconditions;
import com.renvalio.utilities.formatting.Strings;
import com.renvalio.utilities.type.Optional;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;

import static java.util.Collections.emptyList;
import static java.util.Collections.emptyMap;

public class GlobalHelpCentreConfiguration implements HelpCentreConfiguration {

    private final FeatureFlagManager featureFlagManager;
    private final HelpCentreFeature helpCentreFeature;
    private final ConnectivityChecker connectivityChecker;
    private final NetworkConfiguration networkConfiguration;
    private final AuthStateProvider authStateProvider;
    private final RenvaLioPreferences renvaLioPreferences;

    /**
     * These three change together in setCountryCodeAndEnvironment; getCurrentNetworkConfig
     * combines countryConfig with environment, so both must describe the same setup.
     */
    private CountryCode countryCode;
    private Environment environment;
    private CountryConfig countryConfig;
    private OrderWrapper orderWrapper;
    /**
     * Starts as the country config's Customisation with rebuilt top-level actions; only a non-null
     * setCustomisation call replaces it, and the country switch leaves it as it was.
     */
    protected Customisation mCustomisation;

    public GlobalHelpCentreConfiguration(FeatureFlagManager featureFlagManager,
                                         HelpCentreFeature helpCentreFeature,
                                         CountryCode countryCode,
                                         Environment environment,
                                         ConnectivityChecker connectivityChecker,
                                         NetworkConfiguration networkConfiguration,
                                         AuthStateProvider authStateProvider,
                                         RenvaLioPreferences renvaLioPreferences) {
        this.featureFlagManager = featureFlagManager;
        this.helpCentreFeature = helpCentreFeature;
        this.countryCode = countryCode;
        this.environment = environment;
        this.connectivityChecker = connectivityChecker;
        this.networkConfiguration = networkConfiguration;
        this.authStateProvider = authStateProvider;
        this.renvaLioPreferences = renvaLioPreferences;
        // If the map has no entry for this country the lookup yields null and the next line throws
        // NullPointerException.
        countryConfig = HelpCentreConfig.getCountryConfigurations().get(countryCode);
        mCustomisation = countryConfig.getCustomisation();
        // buildTopLevelActions reads featureFlagManager, helpCentreFeature and countryConfig, so
        // it has to run after all of them are assigned above.
        mCustomisation.updateTopLevelActions(buildTopLevelActions());
    }

    /**
     * Both bounds are exclusive: a now equal to opening or closing counts as outside the window.
     */
    private boolean isWithinRange(ZonedDateTime now, ZonedDateTime opening, ZonedDateTime closing) {
        return now.isAfter(opening) && now.isBefore(closing);
    }

    /**
     * Hours 0 through 7 inclusive count as night, so 07:59 is night and 08:00 is not.
     */
    private boolean isNightTime(@NonNull ZonedDateTime now) {
        return now.getHour() >= MIDNIGHT_THRESHOLD && now.getHour() <= MORNING_THRESHOLD;
    }

    @Override
    public boolean isPersonalisedHelpEnabled() {
        return mCustomisation.getConfig().isPersonalisedHelpEnabled();
    }

    /**
     * Sets the stored auth refresh time to 0 before reading the token. With RxJava 2 a null token
     * becomes a NullPointerException delivered to onError, while an empty string reaches
     * onSuccess.
     */
    private void emitAuthToken(SingleEmitter<String> emitter) throws Exception {
        renvaLioPreferences.updateAuthRefreshTime(0);
        emitter.onSuccess(authStateProvider.getAuthToken());
    }

    /**
     * Overrides must call super so the bot chat repository is still reset on every country or
     * environment switch.
     */
    @CallSuper
    @Override
    public void onConfigurationReset() {
        BotChatRepository.reset();
    }

    @Override
    public void refreshAuthToken(OnAuthTokenRefreshed listener) {
        // The token is read on the io scheduler and the listener is called on the main thread; the
        // Disposable handed to onSubscribe is not kept.
        Single.create((SingleOnSubscribe<String>) this::emitAuthToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(String token) {
                        // An empty token is reported as a failure with a generic exception rather
                        // than passed on as a refreshed token.
                        if (TextUtils.isEmpty(token)) {
                            Exception exception = new Exception("Couldn't refresh token, refreshing failed");
                            listener.onTokenRefreshFailed(exception);
                        } else {
                            listener.onTokenRefreshed(token);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Exceptions thrown while reading the token or updating preferences arrive
                        // here and go to the listener unchanged.
                        listener.onTokenRefreshFailed(e);
                    }
                });
    }

    @VisibleForTesting
    List<Action> buildTopLevelActions() {
        List<Action> actions = new ArrayList<>();
        // Label strings come from the application-wide resources obtained through AppComponent, so
        // the component must be initialised before this configuration is built.
        Resources res = AppComponent.Companion.getInstance().application().getResources();
        // Stays true unless the bot button is added, so at most one chat button is PRIMARY.
        boolean isLivechatPrimary = true;

        if (featureFlagManager.isFlagEnabled(Flag.HELPCENTRE_BOT)) {
            // The arguments are positional; the bot and live-chat buttons both carry the live-chat
            // department and tags from the customer service config.
            actions.add(new Action(
                    "StartChatBot",
                    res.getString(R.string.button_contact_livechat_bot),
                    emptyList(),
                    emptyList(),
                    ActionType.CHATBOT,
                    ButtonType.PRIMARY,
                    "",
                    "",
                    countryConfig.getCustomerServiceConfig().getLivechatDepartment(),
                    countryConfig.getCustomerServiceConfig().getLivechatTags(),
                    null,
                    new ButtonEvent("engagement", "click_open_chatbot", null, null),
                    emptyMap(),
                    emptyList()
            ));
            isLivechatPrimary = false;
        }

        if (helpCentreFeature.isLivechatEnabled()) {
            actions.add(new Action(
                    "StartChat",
                    res.getString(R.string.button_contact_livechat),
                    emptyList(),
                    emptyList(),
                    ActionType.LIVECHAT,
                    isLivechatPrimary ? ButtonType.PRIMARY : ButtonType.SECONDARY,
                    "",
                    "",
                    countryConfig.getCustomerServiceConfig().getLivechatDepartment(),
                    countryConfig.getCustomerServiceConfig().getLivechatTags(),
                    null,
                    new ButtonEvent("engagement", "click_open_livechat", null, null),
                    emptyMap(),
                    emptyList()
            ));
        }

        if (helpCentreFeature.isMailEnabled()) {
            actions.add(new Action(
                    "MailRenvaLio",
                    res.getString(R.string.button_contact_email_helpers),
                    emptyList(),
                    emptyList(),
                    ActionType.MAIL,
                    ButtonType.SECONDARY,
                    "",
                    "",
                    null,
                    emptyList(),
                    null,
                    new ButtonEvent("engagement", "click_email_renvalio", null, null),
                    emptyMap(),
                    emptyList()
            ));
        }

        if (helpCentreFeature.isTelephonyEnabled()) {
            // Here the customer service phone number fills the eighth argument, which is empty in
            // the other buttons.
            actions.add(new Action(
                    "PhoneRenvaLio",
                    res.getString(R.string.button_contact_just_eat),
                    emptyList(),
                    emptyList(),
                    ActionType.CALL,
                    ButtonType.SECONDARY,
                    "",
                    countryConfig.getCustomerServiceConfig().getCustomerServicePhoneNumber(),
                    "",
                    emptyList(),
                    null,
                    new ButtonEvent("engagement", "click_call_renvalio", null, null),
                    emptyMap(),
                    emptyList()
            ));
        }

        return actions;
    }

    @Nullable
    @Override
    public Action getAction(ActionType actionType) {
        // Looks the type up in whichever Customisation is current, so a Customisation set later
        // without that type yields null.
        return mCustomisation.getActionType(actionType);
    }

    @NonNull
    @Override
    public Locale getArticleLocale() {
        // Matches on language alone, ignoring country, and returns the first supported locale that
        // matches. Example: device fr_CA with supported [en_GB, fr_FR] returns fr_FR; device de_DE
        // falls back to en_GB. An empty supported list throws IndexOutOfBoundsException.
        Locale deviceLocale = Locale.getDefault();
        List<Locale> locales = getCurrentNetworkConfig().getZendeskSupportedLocales();
        for (Locale supportedLocale : locales) {
            if (deviceLocale.getLanguage().equals(supportedLocale.getLanguage())) {
                return supportedLocale;
            }
        }
        return locales.get(0);
    }

    @Override
    public CountryCode getCountryCode() {
        return countryCode;
    }

    @Override
    public HelpCentreNetworkConfig getCurrentNetworkConfig() {
        // Returns null if the country config has no network config for the current environment.
        return countryConfig.getNetworkConfig().get(environment);
    }

    @Override
    public CustomerServiceConfig getCustomerServiceConfig() {
        return countryConfig.getCustomerServiceConfig();
    }

    @Override
    public Customisation getCustomisation() {
        return mCustomisation;
    }

    @Nullable
    @Override
    public String getHelpSessionId() {
        return mCustomisation.getHelpSessionId();
    }

    @Nullable
    @Override
    public String getOrderId() {
        // Null until setCurrentOrderWrapper has been given an order wrapper.
        return getOrderWrapper() == null ? null : getOrderWrapper().getOrderId();
    }

    @Nullable
    @Override
    public OrderWrapper getOrderWrapper() {
        return orderWrapper;
    }

    @Override
    public Pair<String, String> getTodayOpeningClosingTime() {
        // Opening hours are keyed by DayOfWeek and stored as ISO times, such as "09:00". They are
        // parsed and reformatted with the configured pattern, so with "h:mm a" in an English
        // locale "09:00" becomes "9:00 AM". A day with no entry throws NullPointerException.
        CustomerServiceConfig customerServiceConfig = countryConfig.getCustomerServiceConfig();
        DateTimeFormatter timeFormatter =
                DateTimeFormatter.ofPattern(customerServiceConfig.getTimeFormat());
        LocalDate nowLocalDate =
                LocalDate.now(ZoneId.of(customerServiceConfig.getTimezoneId()));

        Pair<String, String> openingClosingPattern =
                customerServiceConfig.getOpeningHours().get(nowLocalDate.getDayOfWeek());

        LocalTime openingDateTime = LocalTime.parse(openingClosingPattern.getFirst());
        LocalTime closingDateTime = LocalTime.parse(openingClosingPattern.getSecond());

        return new Pair<>(
                openingDateTime.format(timeFormatter),
                closingDateTime.format(timeFormatter)
        );

    }

    @Nullable
    @Override
    public Single<Optional<UserWrapper>> getUserDetails() {
        // Returns a user only when both the auth state has user details and a token is present.
        // The email field takes the user's email and the third field is left empty. The Single is
        // already complete, so nothing runs on subscribe.
        TokenUserDetails userDetails = AuthStateKt.getUserDetails(authStateProvider.getAuthState());
        if (userDetails != null && authStateProvider.peekAuthToken() != null) {
            UserWrapper userWrapper = new UserWrapper(
                    userDetails.getRenvaLioUserId(),
                    userDetails.getUserGivenName(),
                    "",
                    userDetails.getUserEmail(),
                    authStateProvider.peekAuthToken()
            );
            return Single.just(Optional.of(userWrapper));
        }
        return Single.just(Optional.empty());
    }


    @NonNull
    @Override
    public String getVersionName() {
        return networkConfiguration.getVersionName();
    }

    @Override
    public boolean hasAccount() {
        return authStateProvider.isUserLoggedIn();
    }

    @Override
    public boolean isBotEnabled() {
        return helpCentreFeature.isChatbotEnabled() && mCustomisation.isActionTypeAvailable(ActionType.CHATBOT);
    }

    @Override
    public boolean isBotVisible() {
        // Adds a logged-in requirement to isBotEnabled, so a guest never sees the bot even when it
        // is enabled.
        return isBotEnabled() && hasAccount();
    }

    @Override
    public boolean isConnectedToNetwork() {
        return connectivityChecker.isConnectedToNetwork();
    }

    @Override
    public boolean isLiveChatOpened() {
        CustomerServiceConfig customerServiceConfig = countryConfig.getCustomerServiceConfig();
        String zoneId = customerServiceConfig.getTimezoneId();

        // Throws IllegalArgumentException (assuming Preconditions follows the usual convention)
        // when no zone id is configured, before ZoneId.of could fail on it.
        Preconditions.checkArgument(
                !Strings.isNullOrEmpty(zoneId),
                "You must specify a Zone Id configuration"
        );

        ZoneId localZoneId = ZoneId.of(zoneId);
        ZonedDateTime now = ZonedDateTime.now(localZoneId);
        // Today's entry is always used, even just after midnight, so a window that started
        // yesterday is checked against today's hours.
        LocalDate nowLocalDate = LocalDate.now(localZoneId);

        Pair<String, String> openingClosingPattern =
                customerServiceConfig.getOpeningHours().get(nowLocalDate.getDayOfWeek());

        LocalTime openingDateTime = LocalTime.parse(openingClosingPattern.getFirst());
        LocalTime closingDateTime = LocalTime.parse(openingClosingPattern.getSecond());

        ZonedDateTime opening = ZonedDateTime.of(nowLocalDate, openingDateTime, localZoneId);
        ZonedDateTime closing = ZonedDateTime.of(nowLocalDate, closingDateTime, localZoneId);

        // Opening hours may span midnight: shift the window by a day when needed
        if (isNightTime(now) && isNightTime(closing)) {
            // Example: hours 18:00–02:00 and now 01:00; both now and closing fall in the night
            // hours, so the window becomes yesterday 18:00 to today 02:00 and chat counts as open.
            opening = opening.minusDays(1);
        } else if (isNightTime(closing)) {
            // Example: hours 18:00–02:00 and now 20:00; only closing is at night, so it moves to
            // tomorrow 02:00 and 20:00 is inside the window. A closing time of 08:00 or later is
            // never shifted.
            closing = closing.plusDays(1);
        }

        return isWithinRange(now, opening, closing);
    }

    @CallSuper
    @Override
    public boolean isLivechatEnabled() {
        // Overrides must call super so the toggle and Customisation checks still apply.
        return helpCentreFeature.isLivechatEnabled() && mCustomisation.isActionTypeAvailable(ActionType.LIVECHAT);
    }

    @CallSuper
    @Override
    public boolean isMailEnabled() {
        return helpCentreFeature.isMailEnabled() && mCustomisation.isActionTypeAvailable(ActionType.MAIL);
    }

    @CallSuper
    @Override
    public boolean isTelephonyEnabled() {
        return helpCentreFeature.isTelephonyEnabled() && mCustomisation.isActionTypeAvailable(ActionType.CALL);
    }

    @Override
    public void sendDataLayerInfo(HelpCentreAnalytics analytics,
                                  Map<String, Object> dataLayer,
                                  String screen,
                                  boolean chapiOnly) {
        // The sticky data is set before either tracking call. Only a screen named exactly
        // "OrderDetails" takes the order-details path, and chapiOnly is ignored on every other
        // screen.
        analytics.setStickyData(dataLayer);
        if ("OrderDetails".equals(screen)) {
            analytics.trackChapiFromOrderDetails(isPersonalisedHelpEnabled(), chapiOnly);
        } else {
            analytics.trackHelpCentreScreen(isPersonalisedHelpEnabled());
        }
    }

    @Override
    public void setCountryCodeAndEnvironment(CountryCode countryCode, Environment environment) {
        this.countryCode = countryCode;
        this.environment = environment;
        // Only the country config and environment change here; mCustomisation and its top-level
        // actions stay as they were.
        countryConfig = HelpCentreConfig.getCountryConfigurations().get(countryCode);
        onConfigurationReset();
    }

    @Override
    public void setCurrentOrderWrapper(OrderWrapper orderWrapper) {
        this.orderWrapper = orderWrapper;
    }

    @Override
    public void setCustomisation(@Nullable Customisation customisation) {
        // A null argument is ignored, so the previous Customisation stays in use.
        if (customisation != null) {
            this.mCustomisation = customisation;
        }
    }

    @Override
    public boolean shouldHideContact() {
        return countryConfig.getCustomerServiceConfig().getShouldHideContact();
    }

}
