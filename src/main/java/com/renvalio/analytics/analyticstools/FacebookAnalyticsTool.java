/*
 * Forwards analytics events to the Facebook app events logger. logEvent turns the data map into a
 * Bundle and echoes it to the console logger. It then picks a logging call by event name: a
 * purchase for "Transaction", a summed-value event when a valueToSum key is present, and a plain
 * event otherwise.
 */
package com.renvalio.analytics.analyticstools;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.facebook.appevents.AppEventsLogger;
import com.renvalio.analytics.base.AnalyticsTagTool;
import com.renvalio.analytics.utils.AnalyticsToolLogger;
import com.renvalio.utilities.type.Bundles;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.Map;

public class FacebookAnalyticsTool implements AnalyticsTagTool {

    public static final String DATA_KEY_PURCHASE_AMOUNT = "purchaseAmount";
    public static final String DATA_KEY_VALUE_TO_SUM = "valueToSum";
    public static final String DATA_KEY_CURRENCY = "currency";
    public static final String TOOL_NAME = "Facebook";

    private AppEventsLogger appEventsLogger;
    private final AnalyticsToolLogger analyticsToolLogger;

    public FacebookAnalyticsTool(final AppEventsLogger appEventsLogger, final AnalyticsToolLogger analyticsToolLogger) {
        this.appEventsLogger = appEventsLogger;
        this.analyticsToolLogger = analyticsToolLogger;
    }

    @Override
    public void logEvent(@NonNull final String eventName, @NonNull final Map<String, Object> data) {
        Bundle bundle = Bundles.convertFrom(data);
        analyticsToolLogger.logToConsole(eventName, bundle);

        switch (eventName) {
            case "Transaction":
                // A missing purchaseAmount key reads as 0.0, so the purchase is logged with a zero
                // amount rather than failing.
                final BigDecimal valueAmount = BigDecimal.valueOf(bundle.getDouble(DATA_KEY_PURCHASE_AMOUNT));
                // Currency.getInstance needs an ISO 4217 code such as "EUR"; an unknown code
                // throws IllegalArgumentException out of logEvent.
                final Currency currency = Currency.getInstance(bundle.getString(DATA_KEY_CURRENCY));
                appEventsLogger.logPurchase(valueAmount, currency, bundle);
                break;
            default:
                if (bundle.containsKey(DATA_KEY_VALUE_TO_SUM)) {
                    // valueToSum is read as a string and parsed, so "4.5" becomes 4.5; a
                    // non-numeric string throws NumberFormatException.
                    final double valueToSum = Double.valueOf(bundle.getString(DATA_KEY_VALUE_TO_SUM));
                    appEventsLogger.logEvent(eventName, valueToSum, bundle);
                }
                else {
                    appEventsLogger.logEvent(eventName, bundle);
                }
                break;
        }
    }

    @Override
    public String getAnalyticsToolName() {
        return TOOL_NAME;
    }

}
