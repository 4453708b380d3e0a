/* Stand-in for the Braze (Appboy) in-app messaging and push SDK, which no reachable registry serves: it sends nothing, receives no messages or content cards, and has no current user. */
package com.braze.configuration;

public class BrazeConfig {
    public static class Builder {
        public Builder setApiKey(String apiKey) { return this; }
        public Builder setFirebaseCloudMessagingSenderIdKey(String senderId) { return this; }
        public Builder setPushDeepLinkBackStackActivityClass(Class<?> activityClass) { return this; }
        public Builder setHandlePushDeepLinksAutomatically(boolean handle) { return this; }
        public Builder setIsFirebaseCloudMessagingRegistrationEnabled(boolean enabled) { return this; }
        public Builder setDefaultNotificationAccentColor(int color) { return this; }
        public Builder setSmallNotificationIcon(String iconName) { return this; }
        public Builder setLargeNotificationIcon(String iconName) { return this; }
        public Builder setContentCardsUnreadVisualIndicatorEnabled(boolean enabled) { return this; }
        public Builder setCustomEndpoint(String endpoint) { return this; }
        public BrazeConfig build() { return new BrazeConfig(); }
    }
}
