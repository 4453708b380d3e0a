/* Stand-in for the Adjust attribution SDK, which no reachable registry serves: it sends nothing and reports nothing. */
package com.adjust.sdk;

import android.content.Context;

public class AdjustConfig {
    public static final String ENVIRONMENT_SANDBOX = "sandbox";
    public static final String ENVIRONMENT_PRODUCTION = "production";

    /**
     * Every argument and listener is dropped here; Adjust's own config keeps them for
     * Adjust.onCreate.
     */
    public AdjustConfig(Context context, String appToken, String environment) {}
    public void setAppSecret(long secretId, long info1, long info2, long info3, long info4) {}
    public void setLogLevel(LogLevel logLevel) {}
    public void setSendInBackground(boolean sendInBackground) {}
    public void setOnEventTrackingSucceededListener(OnEventTrackingSucceededListener listener) {}
    public void setOnEventTrackingFailedListener(OnEventTrackingFailedListener listener) {}
    public void setOnSessionTrackingSucceededListener(OnSessionTrackingSucceededListener listener) {}
    public void setOnSessionTrackingFailedListener(OnSessionTrackingFailedListener listener) {}
}
