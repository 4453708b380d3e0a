/* Stand-in for the Braze (Appboy) in-app messaging and push SDK, which no reachable registry serves: of its configuration it keeps the small notification icon that its push notifications show. */
package com.braze.configuration;

public class BrazeConfig {
    /** The push notifications' small icon, as a resource name. */
    public final String smallNotificationIcon;

    private BrazeConfig(String smallNotificationIcon) { this.smallNotificationIcon = smallNotificationIcon; }

    public static class Builder {
        private String smallNotificationIcon;

        public Builder setApiKey(String apiKey) { return this; }
        public Builder setFirebaseCloudMessagingSenderIdKey(String senderId) { return this; }
        public Builder setPushDeepLinkBackStackActivityClass(Class<?> activityClass) { return this; }
        public Builder setHandlePushDeepLinksAutomatically(boolean handle) { return this; }
        public Builder setIsFirebaseCloudMessagingRegistrationEnabled(boolean enabled) { return this; }
        public Builder setDefaultNotificationAccentColor(int color) { return this; }
        public Builder setSmallNotificationIcon(String iconName) { smallNotificationIcon = iconName; return this; }
        public Builder setLargeNotificationIcon(String iconName) { return this; }
        public Builder setContentCardsUnreadVisualIndicatorEnabled(boolean enabled) { return this; }
        public Builder setCustomEndpoint(String endpoint) { return this; }
        public BrazeConfig build() { return new BrazeConfig(smallNotificationIcon); }
    }
}
