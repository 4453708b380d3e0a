/*
 * Turns help-centre user actions into tracking events for an EventLogger; some are also reported
 * as named events to the Zopim chat SDK, and experiment data also goes to Kirk. Each event is
 * built by a HelpCentreEventFactory that holds sticky data: key/value pairs merged into every
 * event it builds until it is cleared or replaced. trackScreen, trackChapiFromOrderDetails and
 * updateEventFactoryAndSend write into that sticky data before building, so a screen name they set
 * also appears on later events. setStickyData swaps in a new factory, resetFactory clears the
 * current one, and the nested classes hold the category, action, label and screen strings.
 */
package com.renvalio.helpcentre.analytics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.renvalio.analytics.EventLogger;
import com.renvalio.analytics.events.TrackingEvent;
import com.renvalio.helpcentre.model.articles.Article;
import com.renvalio.helpcentre.model.articles.Section;
import com.renvalio.helpcentre.model.consumerhelp.ButtonEvent;
import com.renvalio.helpcentre.model.consumerhelp.Event;
import com.renvalio.helpcentre.model.consumerhelp.ExperimentV2;
import com.renvalio.kirk.Kirk;
import com.renvalio.kirk.logs.CaptainsLog;
import com.renvalio.kirk.logs.LogType;
import com.renvalio.logging.Logger;
import com.renvalio.utilities.formatting.Strings;

import java.util.Collections;
import java.util.Locale;
import java.util.Map;

public class HelpCentreAnalytics  {

    private final EventLogger eventLogger;

    private final ZopimAnalytics zopimAnalytics;

    private final Kirk kirk;

    /**
     * Not final, because setStickyData replaces the factory together with all of its sticky data.
     */
    private HelpCentreEventFactory eventFactory;

    public HelpCentreAnalytics(@NonNull EventLogger eventLogger, @NonNull ZopimAnalytics zopimAnalytics, @NonNull Kirk kirk) {
        this.eventLogger = eventLogger;
        this.zopimAnalytics = zopimAnalytics;
        this.eventFactory = new HelpCentreEventFactory();
        this.kirk = kirk;
    }

    private void sendEventWithAction(String category, String action) {
        // A null screen means the event adds no screen of its own and carries only whatever screen
        // the sticky data already holds.
        sendEvent(null, category, action, (String) null);
    }

    private void sendEventWithLabel(String category, String action, String label) {
        sendEvent(null, category, action, label);
    }

    /**
     * The extra object becomes eventValue; null falls back to 0, and only String, Number, Boolean
     * or Map values survive in the event.
     */
    private void logFullEvent(String category, String action, String label, Object extra) {
        Logger.d("HelpCentreAnalytics",
                String.format(Locale.ROOT, "Log Event (new) [ Category : %s - Action : %s - Label : %s]", category, action, label));
        TrackingEvent event = eventFactory.withFullEventData(category, action, label, extra);
        eventLogger.logEvent(event);
    }

    private void trackScreen(String screenName) {
        Logger.d("HelpCentreAnalytics", String.format(Locale.ROOT, "Track Screen [ %s ]", screenName));
        // Storing the screen as sticky data makes later non-screen events carry it too, for
        // example a click logged just after the screen view.
        eventFactory.updateData(Collections.singletonMap(HelpCentreEventFactory.SCREEN_NAME_ANDROID, screenName));
        TrackingEvent event = eventFactory.withScreen(screenName);
        eventLogger.logEvent(event);
    }

    @VisibleForTesting
    String articleLabel(@NonNull Article article) {
        // Example: id 42 with title "Refunds" gives "42 | Refunds".
        return String.format(Locale.ROOT, "%s | %s", article.getId(), article.getTitle());
    }

    @VisibleForTesting
    String sectionLabel(@NonNull Section section) {
        // Example: section 7 named "Where's My Order?" gives "7_where-s-my-order-".
        return String.format(Locale.ROOT, "%s_%s", section.getId(), slugify(section.getName()));
    }

    @VisibleForTesting
    String slugify(@NonNull String title) {
        // The text is lowercased first, then every run of characters other than letters, digits
        // and slash becomes one hyphen; "Where's My Order?" becomes "where-s-my-order-", keeping
        // the trailing hyphen. Non-ASCII letters are replaced too.
        return title.toLowerCase(Locale.ROOT).replaceAll("[^a-zA-Z0-9/]+", "-");
    }

    public String getArticleScreenName(Article article) {
        // The %d format needs an integral id; for example, id 42 with title "Late Delivery" gives
        // "/help/article/42/late-delivery".
        return String.format(Locale.ROOT, Screen.HELP + "/article/%d/%s", article.getId(),
                slugify(article.getTitle()));
    }

    /**
     * A null url logs nothing. The cancellation path is checked before the missing-items path, and
     * any other url gets the generic action.
     */
    public void logChapiError(@Nullable String url, String orderId) {
        if (url == null) return;
        String action;
        if (url.contains("/consumerhelp/flows/cancellation/")) {
            action = "/cancel-order/unknown_error";
        } else if (url.contains("/consumerhelp/flows/missingitems/")) {
            action = "/missing-items/unknown_error";
        } else {
            action = "/unknown_error";
        }
        // The chosen path goes into the factory's category parameter, which stores it under the
        // "screen" key; ENGAGEMENT becomes eventCategory, DIALOG_UNKNOWN_ERROR becomes eventAction
        // and the order id becomes the label.
        eventLogger.logEvent(eventFactory.withTypeAndFullEventDataAndLabel("HelpEvent", action, Category.ENGAGEMENT, Action.DIALOG_UNKNOWN_ERROR, orderId));
    }

    public void onArticleViewed(@NonNull Article article) {
        String category = String.valueOf(article.getId());
        String resultsSlug = slugify(article.getTitle());
        zopimAnalytics.trackEvent(String.format(Locale.UK, "Article : %s", resultsSlug));
        // Going through trackScreen makes this article path the sticky screen for later events.
        trackScreen(String.format(Screen.HELP + "/article/%s/%s", category, resultsSlug));
    }

    public void onClickActionButton(ButtonEvent buttonEvent) {
        // The button's value may be of any type; logFullEvent keeps only the types the factory can
        // encode.
        logFullEvent(buttonEvent.getCategory(), buttonEvent.getAction(), buttonEvent.getLabel(), buttonEvent.getValue());
    }

    public void onClickArticle(@NonNull Article article) {
        sendEventWithLabel(Category.ENGAGEMENT, Action.HELP_ARTICLE, articleLabel(article));
    }

    public void onClickArticleSection(@NonNull Section section) {
        sendEventWithLabel(Category.ENGAGEMENT, Action.CLICK_ARTICLE_SECTION, sectionLabel(section));
    }

    public void onClickCallRenvaLio(String screenName) {
        // The given screen name is added to this event after the sticky data is copied in; it is
        // not stored as sticky data.
        sendEvent(screenName, Category.ENGAGEMENT, Action.CLICK_CALL_RENVALIO, null);
        zopimAnalytics.trackEvent("Call Customer Service");
    }

    public void onClickEmailForm(String screenName) {
        sendEvent(screenName, Category.ENGAGEMENT, Action.CLICK_EMAIL_RENVALIO, null);
        zopimAnalytics.trackEvent("Send Mail");
    }

    public void onClickLogin() {
        sendEventWithAction(Category.ENGAGEMENT, Action.LOGIN);
    }

    public void onClickStartBot(String screenName) {
        zopimAnalytics.trackEvent("Bot Chat");
        sendEvent(screenName, Category.ENGAGEMENT, Action.CLICK_OPEN_CHATBOT, null);
    }

    public void onClickStartLivechat(String screenName) {
        sendEvent(screenName, Category.ENGAGEMENT, Action.CLICK_OPEN_LIVECHAT, null);
        zopimAnalytics.trackEvent("Customer Service Chat");
    }

    public void onEmailFormSubmitted() {
        zopimAnalytics.trackEvent("Mail Ticket Submitted");
    }

    public void onHelpCentreStarted() {
        zopimAnalytics.trackEvent("Helpcentre Started");
    }

    public void onHelpCentreStartedFromOrderDetails(boolean isInProgress, boolean isConfirmed) {
        // The second argument is stored under "screen". Example: isInProgress true and isConfirmed
        // false give screen "/orders/order" with label "order_in_progress".
        eventLogger.logEvent(eventFactory.withTypeAndFullEventDataAndLabel("HelpEvent", (isConfirmed ? "/orders/confirmed" : "/orders/order"), "engagement", "click_help", (isInProgress ? "order_in_progress" : "order_complete")));
    }

    public void onHowCanWeHelpPressed(boolean isInProgress, boolean isConfirmed) {
        // Sends exactly the same event as onHelpCentreStartedFromOrderDetails for the same flags.
        eventLogger.logEvent(eventFactory.withTypeAndFullEventDataAndLabel("HelpEvent", (isConfirmed ? "/orders/confirmed" : "/orders/order"), "engagement", "click_help", (isInProgress ? "order_in_progress" : "order_complete")));
    }

    public void onSearchArticleClick(@NonNull Article article) {
        sendEventWithLabel(Category.ENGAGEMENT, Action.FORM_HELP_SEARCH, articleLabel(article));
    }

    public void onSearchStarted() {
        sendEventWithLabel(Category.ENGAGEMENT, Action.FORM_HELP_SEARCH, Label.START);
    }

    /**
     * Clears the current factory's map in place; with setStickyData, that is the caller's own map.
     */
    public void resetFactory() {
        eventFactory.reset();
    }

    public void sendEvent(String screen, String category, String action, String label) {
        Logger.d("HelpCentreAnalytics",
                String.format(Locale.ROOT, "Log Event (new) [ Category : %s - Action : %s - Label : %s]", category, action, label));
        // A null label is sent as an empty string, and eventValue is always 0 on this path.
        eventLogger.logEvent(eventFactory.withEventData(screen, category, action, label));
    }

    public void sendExperimentEventData(@NonNull ExperimentV2 experiment) {
        // Built directly from TrackingEvent.builder, so this event carries none of the sticky
        // data.
        eventLogger.logEvent(TrackingEvent.builder().setType("ExperimentV2")
                .addData("experiment_id", experiment.getExperimentId())
                .addData("experiment_name", experiment.getExperimentName())
                .addData("experiment_variant_name", experiment.getExperimentVariantName())
                .addData("experiment_parent", experiment.getExperimentParentId())
                .addData("experiment_platform", experiment.getExperimentPlatform())
                .addData("experiment_version", experiment.getExperimentVersion())
                .build());

        // The same experiment is also logged to Kirk as an INFO entry, with the platform used as
        // the module feature.
        CaptainsLog kirkExperimentLog = new CaptainsLog();
        kirkExperimentLog.getFields().put("Module", "Experiment");
        kirkExperimentLog.getFields().put("ModuleFeature", experiment.getExperimentPlatform());
        kirkExperimentLog.getFields().put("je_logtype", LogType.INFO.getLogType());
        kirkExperimentLog.getFields().put("experiment_id", experiment.getExperimentId());
        kirkExperimentLog.getFields().put("experiment_name", experiment.getExperimentName());
        kirkExperimentLog.getFields().put("experiment_variant_name", experiment.getExperimentVariantName());
        kirk.log(kirkExperimentLog);
    }

    public void setStickyData(Map<String, Object> data) {
        // The new factory keeps the given map itself, so later updateData and reset calls change
        // the caller's map, and it must be mutable.
        eventFactory = new HelpCentreEventFactory(data);
    }

    public void trackArticleSectionScreen(@NonNull Section section) {
        // The %d format needs an integral section id; the path also becomes the sticky screen.
        trackScreen(String.format(Locale.ROOT, Screen.HELP + "/section/%d/%s", section.getId(), slugify(section.getName())));
    }

    public void trackBotToLivechat() {
        // The literal strings match Category.ENGAGEMENT, Action.CLICK_HANDOVER_TO_LIVECHAT and
        // Label.SUCCESS.
        sendEventWithLabel("engagement", "click_handover_to_livechat", "success");
    }

    public void trackChapiFromOrderDetails(boolean stickyDataCheckRequired, boolean isOrderConfirmed) {
        // When the check is required, the event is sent only if sticky data already exists. For
        // example, after resetFactory, a call with true sends nothing, while a call with false
        // always sends.
        if (!stickyDataCheckRequired || eventFactory.hasData()) {
            String screenName = isOrderConfirmed ? "/orders/confirmed" : "/orders/order";
            // The order screen becomes sticky before the builder copies the data, so this event
            // and later ones both carry it.
            eventFactory.updateData(Collections.singletonMap("screen", screenName));
            TrackingEvent.Builder builder = eventFactory.initBuilder();
            builder.setType("HelpEvent")
                    .addData("screen", screenName)
                    .addData("eventAction", "view_personalised_help");
            eventLogger.logEvent(builder.build());
        }
    }

    public void trackHelpCentreScreen(boolean stickyDataCheckRequired) {
        // Same gate as trackChapiFromOrderDetails: with the check on, an empty factory logs no
        // screen.
        if (!stickyDataCheckRequired || eventFactory.hasData()) {
            trackScreen(Screen.HELP);
        }
    }

    public void updateEventFactoryAndSend(@Nullable Event event) {

        // Without a data layer there is nothing to merge, so no event is sent.
        if(event == null || event.getDataLayer() == null)
            return;

        // Merges the server's data layer into the sticky data, renaming an iOS "screenName" key to
        // "screen" inside the event's own map.
        eventFactory.updateData(event.getDataLayer());
        String extractedScreenStr = eventFactory.getScreenName();
        // A screen view is logged only when the merged data names a non-empty screen; the merge
        // itself happens either way.
        if (!Strings.isNullOrEmpty(extractedScreenStr)) {
            TrackingEvent screenEvent = eventFactory.withScreen(extractedScreenStr);
            eventLogger.logEvent(screenEvent);
            Logger.d("HelpCentreAnalytics",
                    String.format(Locale.ROOT, "Track Screen [ %s ] - %s", extractedScreenStr, screenEvent));
        }
    }

    public static class Action {

        public static final String LOGIN = "login";

        public static final String CLICK_ARTICLE_SECTION = "click_article_section";

        public static final String FORM_HELP_SEARCH = "form_help_search";

        public static final String CLICK_OPEN_LIVECHAT = "click_open_livechat";

        public static final String CLICK_OPEN_CHATBOT = "click_open_chatbot";

        public static final String CLICK_HANDOVER_TO_LIVECHAT = "click_handover_to_livechat";

        public static final String DIALOG_UNKNOWN_ERROR = "dialog_unknown_error";

        public static final String CLICK_HELP_WITH_SOMETHING_ELSE = "click_help_with_something_else";

        public static final String HELP_ARTICLE = "helpArticle";

        public static final String CLICK_CALL_RENVALIO = "click_call_renvalio";
        public static final String CLICK_EMAIL_RENVALIO = "click_email_renvalio";
        public static final String FORM_EMAIL_RENVALIO = "form_email_renvalio";
        /**
         * Private constructors stop the constant holders from being instantiated.
         */
        private Action() {
        }
    }

    public static class Category {

        public static final String ENGAGEMENT = "engagement";

        private Category() {
        }
    }

    public static class ChapiFlow {
        private ChapiFlow() {
        }
    }

    public static class Label {
        public static final String START = "start";

        public static final String START_LIVECHAT = "click_open_livechat";
        public static final String SUCCESS = "success";

        public static final String CLICK_CLOSE = "click_close";
        /**
         * Format template; the %s placeholder must be filled with String.format before use.
         */
        public static final String FORM_ERROR = "form_error_%s";
        public static final String FORM_SENT = "form_sent";

        public static final String CLICK_SEND_EMAIL_RENVALIO = "click_send_email_renvalio";
        private Label() {
        }
    }

    public static class Screen {
        public static final String HELP = "/help";

        public static final String ORDER_DETAILS = "/order_details";

        public static final String HELP_CHAT_OFFLINE = "/help/chat-offline";

        private Screen() {
        }
    }
}
